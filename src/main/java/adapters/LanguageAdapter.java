/*
 * Shows one row per language in a RecyclerView, each with its flag and name. The chosen row is
 * kept in the static AppConstants.selectedLanguage, which every bind reads to pick the row's
 * background. A tap writes that field, rebinds every row, then passes the item to the listener, so
 * the highlight moves before the caller reacts.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

import constants.AppConstants;

import java.util.ArrayList;

/** The language rows (flag and name). A tap selects its row (AppConstants.selectedLanguage) and reports the language. */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    private final Context context;
    private final ArrayList<LanguageItem> items;
    private final OnLanguageClickListener listener;

    public LanguageAdapter(Context context, ArrayList<LanguageItem> items, OnLanguageClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(LanguageHolder holder, int position) {
        LanguageItem item = items.get(position);
        holder.flag.setImageResource(item.getFlag());
        holder.name.setText(item.getName());
        // Holders are reused, so the background is set on every bind, both the highlight and the
        // plain colour. Otherwise a recycled row could keep an old highlight.
        holder.itemView.setBackgroundResource(position == AppConstants.selectedLanguage ? R.color.divider : R.color.card_background);
        // The click captures the position and item of this bind. For example, with row 0 chosen, a
        // tap on row 2 sets selectedLanguage to 2. notifyDataSetChanged then repaints row 2 with
        // divider and row 0 with card_background.
        holder.itemView.setOnClickListener(v -> {
            AppConstants.selectedLanguage = position;
            notifyDataSetChanged();
            listener.onLanguageClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnLanguageClickListener {
        void onLanguageClick(LanguageItem item);
    }

    public static final class LanguageHolder extends RecyclerView.ViewHolder {
        public final ImageView flag;
        public final TextView name;

        public LanguageHolder(View view) {
            super(view);
            flag = view.findViewById(R.id.language_flag);
            name = view.findViewById(R.id.language_name);
        }
    }
}
