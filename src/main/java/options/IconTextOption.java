/*
 * Builds one menu row with an icon and a title whose colours change when the row is selected. The
 * adapter asks this option to inflate the item_option layout into an IconTextViewHolder. It then
 * calls bind, which pushes the title, the icon and the colours that match the inherited selected
 * flag.
 */
package options;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

public final class IconTextOption extends Option<IconTextOption.IconTextViewHolder> {
    public Drawable icon;
    public String title;
    /**
     * The colours are used exactly as given, and any that are never set stay 0.
     */
    public int textColor;
    public int selectedTextColor;
    public int selectedIconColor;
    public IconTextOption(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    @Override
    public IconTextViewHolder createViewHolder(RecyclerView parent) {
        // Passing false for attachToRoot leaves the RecyclerView to attach the row itself.
        return new IconTextViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_option, parent, false));
    }

    @Override
    public void bind(IconTextViewHolder holder) {
        holder.title.setText(title);
        holder.icon.setImageDrawable(icon);
        holder.title.setTextColor(selected ? selectedTextColor : textColor);
        // Colour 0 is fully transparent, so an unselected icon keeps its own colours.
        holder.icon.setColorFilter(selected ? selectedIconColor : 0);
    }

    public static final class IconTextViewHolder extends OptionsAdapter.OptionViewHolder {
        public ImageView icon;
        public TextView title;

        public IconTextViewHolder(View view) {
            super(view);
            icon = view.findViewById(com.karumi.dexter.R.id.icon);
            title = view.findViewById(com.karumi.dexter.R.id.title);
        }
    }
}
