/*
 * Shows a list of menu options in a RecyclerView and acts on the one tapped. The constructor gives
 * each option class one view type and keeps the first option of each class to build that type's
 * holders. A tap calls selectOption, which moves the single selected mark and rebinds the two
 * changed rows. If a listener is set, it then runs the action for the tapped position in the host
 * activity and closes the menu.
 */
package options;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.Activity_SavedSpot;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.PrivacyPolicyActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.ui.languageScreens;

import app.billing.PurchaseBillingListener;
import app.billing.PurchaseHandler;

import q3.PurchasesUpdatedListener;

import q3.b_2;

import java.util.HashMap;
import java.util.List;

public final class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionViewHolder> {
    public List<Option> options;
    /**
     * Maps each option class to its view type number, handed out from 0 in order of first
     * appearance.
     */
    public HashMap<Class<? extends Option>, Integer> viewTypes;
    /**
     * For each view type, this holds the option whose createViewHolder builds that type's holders.
     */
    public SparseArray<Option> optionsByType;
    /**
     * When set, this must be a SampleActivity; when it is null, selectOption runs no action.
     */
    public OptionListener listener;
    public OptionsAdapter(List<Option> options) {
        this.options = options;
        viewTypes = new HashMap();
        optionsByType = new SparseArray();
        // One view type per option class
        int id = 0;
        // Example: options of classes A, A, B give A type 0 and B type 1, with the first A and the
        // B kept as prototypes.
        for (Option option : this.options) {
            if (!this.viewTypes.containsKey(option.getClass())) {
                this.viewTypes.put(option.getClass(), id);
                optionsByType.put(id, option);
                id++;
            }
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An option added after construction must be of a class seen then, or the lookup returns
        // null and unboxing throws.
        return viewTypes.get(options.get(position).getClass());
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OptionViewHolder ovp = optionsByType.get(viewType).createViewHolder((RecyclerView) parent);
        // Holders need the adapter so their clicks can reach selectOption.
        ovp.adapter=this;
        return ovp;
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        options.get(position).bind(holder);
    }

    public static abstract class OptionViewHolder extends RecyclerView.ViewHolder  implements  View.OnClickListener{
        public OptionsAdapter adapter ;
        @Override
        public final void onClick(View view) {
            // A tap during a layout pass has no position yet and is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            adapter.selectOption(getAdapterPosition());
        }
        public OptionViewHolder(View itemView) {
            super(itemView);
            // The whole row is clickable.
            itemView.setOnClickListener(this);

        }

    }

    public void selectOption(int index) {
        Option option = options.get(index);
        // At most one option is selected, so the loop stops at the first one it finds and clears
        // it. Tapping the row that is already selected clears it and then marks it again.
        for (int i = 0; i < options.size(); i++) {
            Option aux = options.get(i);
            if (aux.selected) {
                aux.selected = false;
                // Rebinding the row makes bind apply the unselected colours.
                notifyItemRangeChanged(i, 1, null);
                break;
            }
        }
        option.selected = true;
        notifyItemRangeChanged(index, 1, null);


        if (listener != null) {
            // The cast throws if the listener is of any other type.
            SampleActivity activity = (SampleActivity) listener;
            activity.getMenuPanel().setEnabled(false);
            // Each menu position opens a screen or runs an action of the host activity
            if (index == 8) {
                activity.onExitSelected();
            } else if (index == 1) {
                activity.startActivity(new Intent(activity, languageScreens.class));
            } else if (index == 2) {
                // The new handler is stored on the activity, so the activity keeps a reference to
                // it after this call.
                PurchaseHandler handler = new PurchaseHandler(activity);
                activity.purchaseHandler = handler;
                handler.activity = activity;
                b_2 client = handler.billingClient;
                // Goes on directly when the billing client is ready, else connects it first
                if (client.b0()) {
                    handler.queryPurchases();
                } else {
                    PurchasesUpdatedListener purchasesListener = handler.purchasesUpdatedListener;
                    // Without a purchases listener the client is not rebuilt, and the
                    // IllegalArgumentException ends the tap before the menu closes.
                    if (purchasesListener == null) {
                        throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                    }
                    handler.billingClient = purchasesListener != null
                            ? new b_2(true, activity, purchasesListener)
                            : new b_2(true, activity);
                    // A PurchaseBillingListener bound to this handler receives the connection
                    // result.
                    handler.billingClient.d0(new PurchaseBillingListener(handler));
                }
            } else if (index == 3) {
                try {
                    // The market scheme needs a store app to handle it; when none can, the web
                    // address is opened instead.
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
            } else if (index == 4) {
                // If both attempts throw, a short toast reports that no app could open the link.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Demo Maker Team"));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    try {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Demo Maker Team");
                        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    } catch (Exception e2) {
                        Toast.makeText(activity.getApplicationContext(),
                                "No Application Found to open link", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (index == 5) {
                activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
            } else if (index == 6) {
                activity.startActivity(new Intent(activity, Activity_SavedSpot.class));
            } else if (index == 7) {
                // Any failure to show the share chooser is ignored.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "My application name");
                    intent.putExtra("android.intent.extra.TEXT",
                            "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id="
                                    + activity.getPackageName() + "\n\n");
                    activity.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {}
            }
            // The menu goes back to open progress 0 after every action that does not throw.
            activity.menuLayout.setOpenProgress(0.0F, true);
        }
    }
    /**
     * This interface declares no methods and only marks the listener, which selectOption casts to
     * SampleActivity.
     */
    public interface OptionListener {
    }

}
