/*
 * Lets the user pick an app language from a fixed list of six, then continue to SampleActivity.
 * onCreate loads a small native ad and fills a RecyclerView through LanguageAdapter, with this
 * activity as its click listener. It also guards the arrow button so it proceeds only once
 * AppConstants.selectedLanguage is not -1. Each tap on a row arrives in onLanguageClick, which
 * maps the shown name to a language code, passes it to a lazily built LanguagePresenter and then
 * saves it with saveLanguage. The binding and the presenter are both created on first use and kept
 * for the activity's life.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import adapters.LanguageAdapter;
import adapters.LanguageItem;

import app.ads.NativeAdMob;

import base.BaseActivity;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;

import constants.AppConstants;

import databinding.ActivityLanguageScreensBinding;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import language.LanguagePresenter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import app.dialogs.SafeClickListener;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

/**
 * Implements the adapter's callback interface so the list can report row taps back to this
 * activity.
 */
public final class languageScreens extends BaseActivity implements LanguageAdapter.OnLanguageClickListener {
    public final Lazy<ActivityLanguageScreensBinding> bindingDelegate;
    /**
     * The presenter receives this activity when it is first requested from onLanguageClick.
     */
    public final Lazy<LanguagePresenter> presenterDelegate;
    public SharedPreferences languagePrefs;
    public SharedPreferences languagecashcrdprefs;
    public LanguageAdapter languageadapter;
    /**
     * Created empty in the constructor and filled once in onCreate; the adapter is given this same
     * list.
     */
    public ArrayList<LanguageItem> listlanguage;

    public languageScreens() {
        // Inflates the layout and fails with the missing view's resource name if any required view is absent
        Function0<ActivityLanguageScreensBinding> function0 = () -> {
            View inflate = languageScreens.this.getLayoutInflater().inflate(R.layout.activity_language_screens, null, false);
            // i tracks the view being looked up, so the failure message names the first missing
            // one. For example, if recycleultra is absent, the earlier checks pass and its name is
            // reported.
            int i = R.id.adviewnative;
            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.adviewnative);
            if (cardView != null) {
                i = R.id.constraintLayout7;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout7);
                if (constraintLayout != null) {
                    i = R.id.loadingAd;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.loadingAd);
                    if (progressBar != null) {
                        i = R.id.native_ad;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.native_ad);
                        if (frameLayout != null) {
                            i = R.id.parentconstl;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.parentconstl);
                            if (constraintLayout2 != null) {
                                i = R.id.recycleultra;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycleultra);
                                if (recyclerView != null) {
                                    i = R.id.rightarrow;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.rightarrow);
                                    if (imageView != null) {
                                        i = R.id.selectlanguagetxt;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.selectlanguagetxt);
                                        if (textView != null) {
                                            // All eight views are required, but the binding stores
                                            // only the root, ad card, progress bar, ad frame, list
                                            // and arrow.
                                            return new ActivityLanguageScreensBinding((ConstraintLayout) inflate, cardView, progressBar, frameLayout, recyclerView, imageView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        };
        this.bindingDelegate = LazyKt.lazy(function0);
        this.listlanguage = new ArrayList<>();
        // Built lazily, so the presenter is not constructed until a language is tapped.
        Function0<LanguagePresenter> function02 = () -> new LanguagePresenter(languageScreens.this);
        this.presenterDelegate = LazyKt.lazy(function02);
    }

    /**
     * The first call, in onCreate, inflates the layout; later calls reuse it.
     */
    public final ActivityLanguageScreensBinding getBinding() {
        return this.bindingDelegate.getValue();
    }

    private final LanguagePresenter getPresenter() {
        return this.presenterDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // The ad is requested once per creation with the language_ad_id unit and the
        // native_small_ad layout, filling the card, frame and progress bar from the binding.
        NativeAdMob loadAdmobNativeAd = new NativeAdMob();
        CardView cardView = getBinding().adviewnative;
        FrameLayout frameLayout = getBinding().nativeAd;
        ProgressBar progressBar = getBinding().loadingAd;
        loadAdmobNativeAd.loadNativeAd(this, R.string.language_ad_id, R.layout.native_small_ad, cardView, frameLayout, progressBar);
        this.languagePrefs = getSharedPreferences("languages", 0);
        this.languagecashcrdprefs = getSharedPreferences("languages", 0);
        SharedPreferences sharedPreferences = this.languagePrefs;
        sharedPreferences.edit();
        SharedPreferences sharedPreferences2 = this.languagecashcrdprefs;
        sharedPreferences2.getInt("key_pos1", -1);
        SharedPreferences sharedPreferences3 = getSharedPreferences("languages", 0);
        this.languagecashcrdprefs = sharedPreferences3;
        if (sharedPreferences3 != null) {
            sharedPreferences3.getString("key_name", "");
        }
        // List order is display order. Each name must match a case in onLanguageClick exactly,
        // because an unmatched name returns there without saving anything.
        this.listlanguage.add(new LanguageItem("English(Default)", R.drawable.enflag));
        this.listlanguage.add(new LanguageItem("Chinese", R.drawable.chinese));
        this.listlanguage.add(new LanguageItem("Spanish", R.drawable.spanish));
        this.listlanguage.add(new LanguageItem("French", R.drawable.france));
        this.listlanguage.add(new LanguageItem("Arabic", R.drawable.saudi));
        this.listlanguage.add(new LanguageItem("Hindi", R.drawable.hindi));
        RecyclerView recyclerView = getBinding().recycleultra;
        // Passing this as the third argument routes row taps to onLanguageClick.
        this.languageadapter = new LanguageAdapter(this, this.listlanguage, this);
        // A RecyclerView lays out no rows without a layout manager; LinearLayoutManager stacks
        // them vertically by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.languageadapter);
        ImageView imageView = getBinding().rightarrow;
        // Returns Unit because SafeClickListener takes a Kotlin Function1; the argument is
        // ignored.
        Function1<Object, Object> onSafeClick = it -> {
            int i = AppConstants.selectedLanguage;
            // -1 means no language has been picked yet
            if (i == -1) {
                // Duration 0 is Toast.LENGTH_SHORT; the user stays on this screen until a language
                // has been chosen.
                Toast.makeText(languageScreens.this, "Please Select Language", 0).show();
            } else {
                languageScreens languagescreens = languageScreens.this;
                // Finishing after the start keeps this screen out of the back stack.
                languagescreens.startActivity(new Intent(languagescreens, SampleActivity.class));
                languageScreens.this.finish();
            }
            return Unit.INSTANCE;
        };
        // The time holder starts at the moment the listener is built. It is passed to
        // SafeClickListener together with the arrow view, the callback and 1.
        Ref.LongRef lastClickTime = new Ref.LongRef();
        lastClickTime.element = System.currentTimeMillis();
        imageView.setOnClickListener(new SafeClickListener(lastClickTime, imageView, onSafeClick, 1));
    }

    @Override
    public final void onLanguageClick(LanguageItem languageItem) {
        String languageName = languageItem.getName();
        // Guards the string switch below, which would throw a NullPointerException on a null name.
        if (languageName == null) {
            return;
        }
        // The default "en" serves the English(Default) case, which sets no code of its own.
        String languageCode = "en";
        // Matching is exact and case-sensitive. Example: "French" sets "fr", calls
        // setLanguage("fr") and breaks, and then saveLanguage stores "fr".
        switch (languageName) {
            case "Arabic":
                languageCode = "ar";
                getPresenter().setLanguage(languageCode);
                break;
            case "Chinese":
                languageCode = "zh";
                getPresenter().setLanguage(languageCode);
                break;
            case "English(Default)":
                getPresenter().setLanguage(languageCode);
                break;
            case "French":
                languageCode = "fr";
                getPresenter().setLanguage(languageCode);
                break;
            case "Hindi":
                languageCode = "hi";
                getPresenter().setLanguage(languageCode);
                break;
            case "Spanish":
                languageCode = "es";
                getPresenter().setLanguage(languageCode);
                break;
            default:
                // An unknown name leaves both the presenter and the saved language untouched.
                return;
        }
        // Reached only after a matched case has already passed the same code to the presenter.
        saveLanguage(this, languageCode);
    }
}
