/*
 * Base for menu entries: each entry builds a row holder, fills it, and carries a selected flag.
 */
package options;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Option<T extends OptionsAdapter.OptionViewHolder> {
    public boolean selected = false;

    public abstract IconTextOption.IconTextViewHolder createViewHolder(RecyclerView parent);
    public abstract void bind(T viewHolder);
}
