/*
 * Shows eleven language choices in a vertical list, marks the current one, and on OK applies the
 * chosen one and restarts the app. initView finds the RecyclerView and builds the title bar, and
 * initData fills the shared beans list and attaches an adapter to that view, so initView must run
 * before initData. Selection lives only in each bean's checked flag (1 or 0): the adapter flips
 * the flags on row taps and the OK handler reads them back from the same list. On a real change
 * the OK handler saves the code, moves the Firebase topic subscription, sets the Locale and
 * relaunches from SplashActivity.
 */
package com.jalvilia.page.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.example.mvvm.base.BaseActivity;
import com.example.mvvm.utils.AppUtils;
import com.example.mvvm.utils.ContextWrapperUtil;
import com.example.mvvm.utils.LanguageProvider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jalvilia.App;
import com.jalvilia.net.response.LanguageBean;
import com.jalvilia.page.splash.SplashActivity;
import com.jalvilia.storyon.databinding.LanguageChooseLayoutBinding;
import com.pointsculture.fundrama.R;
import com.belsavan.ad.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Language picker screen built on BaseActivity with the generated LanguageChooseLayoutBinding; the
 * adapter it uses is the inner class below.
 */
public class ChangeLanguageActivity extends BaseActivity<LanguageChooseLayoutBinding> {

    /**
     * Assigned in initView by findViewById and used by initData, so it is null until initView has
     * run.
     */
    public RecyclerView recyclerView;

    /**
     * Builds an explicit intent for this screen with no extras; callers start it themselves.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ChangeLanguageActivity.class);
        return intent;
    }

    /**
     * This and the onResume, onPause, onStop and onDestroy overrides only call super.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the stored language before anything is inflated, so strings
        // such as the title resolve in the language chosen earlier rather than the device default.
        Context context = ContextWrapperUtil.wrapContext(newBase, LanguageProvider.getLanguage());
        super.attachBaseContext(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.language_choose_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
        // Every bean starts unchecked (0); the switch below sets exactly one of them to 1, so the
        // list always opens with a single checked row.
        LanguageBean defaulllt = new LanguageBean("en_US", "English", 0);
        LanguageBean malay = new LanguageBean("id_ID", "Bahasa Indonesia", 0);
        LanguageBean siame = new LanguageBean("th_TH", "ภาษาไทย", 0);
        LanguageBean vi = new LanguageBean("vi_VN", "Tiếng Việt", 0);

        LanguageBean es = new LanguageBean("es_ES", "Español", 0);
        LanguageBean pt = new LanguageBean("pt_PT", "Portugués", 0);
        LanguageBean jhzd = new LanguageBean("ja_JP", "日本語", 0);
        LanguageBean hngyl = new LanguageBean("ko_KR", "한국어", 0);
        LanguageBean z_en = new LanguageBean("zh_CN", "简体中文", 0);
        LanguageBean zf_en = new LanguageBean("zh_TW", "繁体中文", 0);
        LanguageBean ar = new LanguageBean("ar_AR", "عربي", 0);

        // Saved language wins; otherwise fall back to the system language
        String selectedLanguageStr;
        // The "language" key is the one the OK handler writes; an empty value means nothing has
        // been saved yet.
        if (!StringUtils.isEmpty(SPUtils.getString("language", ""))) {
            selectedLanguageStr = SPUtils.getString("language", "");
        } else {
            selectedLanguageStr = AppUtils.INSTANCE.getSystemLanguage();
        }
        // Any code not listed falls to default and checks English, so a system language such as
        // "fr_FR" opens with English marked.
        switch (selectedLanguageStr) {
            case "en_US":
                defaulllt.setChecked(1);
                break;
            case "id_ID":
                malay.setChecked(1);
                break;
            case "th_TH":
                siame.setChecked(1);
                break;
            case "vi_VN":
                vi.setChecked(1);
                break;
            case "zh_CN":
                z_en.setChecked(1);
                break;
            case "zh_TW":
                zf_en.setChecked(1);
                break;
            case "es_ES":
                es.setChecked(1);
                break;
            case "pt_PT":
                pt.setChecked(1);
                break;
            case "ja_JP":
                jhzd.setChecked(1);
                break;
            case "ko_KR":
                hngyl.setChecked(1);
                break;
            case "ar_AR":
                ar.setChecked(1);
                break;
            default:
                defaulllt.setChecked(1);
                break;
        }

        // The order of these adds is the on-screen order, with English at position 0 and Arabic
        // last at position 10.
        beans.add(defaulllt);
        beans.add(malay);
        beans.add(siame);
        beans.add(vi);
        beans.add(es);
        beans.add(pt);
        beans.add(jhzd);
        beans.add(hngyl);
        beans.add(z_en);
        beans.add(zf_en);
        beans.add(ar);


        // The adapter keeps a reference to this same list, so flag changes made by row taps are
        // what the OK handler later reads through getItems.
        adapter = new LanguageChooseAdapter(this, beans);
        // Relies on recyclerView having been set in initView; a vertical, non-reversed layout
        // gives one language per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.language_choose_recycler);
        initTitle();
    }

    /**
     * The left icon becomes a back arrow that closes the screen without saving; the right text
     * becomes the green "OK" that confirms the choice.
     */
    public final void initTitle() {
        findViewById(R.id.title_iv_left_image).setOnClickListener(v -> onBackClick(v));
        ((ImageView) findViewById(R.id.title_iv_left_image)).setImageResource(R.drawable.back);
        findViewById(R.id.title_iv_left_image).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.title_tv_title)).setText(R.string.select_language);

        ((TextView) findViewById(R.id.title_tv_right_text)).setText("OK");
        ((TextView) findViewById(R.id.title_tv_right_text)).setTextSize(17);
        ((TextView) findViewById(R.id.title_tv_right_text)).setTextColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_019118));
        ((TextView) findViewById(R.id.title_tv_right_text)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.title_tv_right_text)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no adapter or an empty list there is nothing to confirm, so the tap is
                // ignored.
                if (adapter == null || adapter.getItems() == null || adapter.getItems().size() <= 0) {
                    return;
                }
                List<LanguageBean> beans = adapter.getItems();

                LanguageBean selectedBean = null;
                // Takes the first bean whose flag is 1; selectItem keeps at most one flag set, so
                // this is the row the user last tapped or the one preselected in initData.
                for (int i = 0; i < beans.size(); i++) {


                    if (beans.get(i).getChecked() == 1) {
                        selectedBean = beans.get(i);
                        break;
                    }
                }


                // Acts only when the chosen code differs from the current app language; tapping OK
                // on the language already in use does nothing and keeps the screen open.
                if (null != selectedBean && !selectedBean.getCode().equals(AppUtils.INSTANCE.getAppLanguage())) {
                    // Saved before the restart so that initData and attachBaseContext in the new
                    // process pick up the new choice.
                    SPUtils.putString("language", selectedBean.getCode());
                    // Drop every language topic, then subscribe to the chosen one
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("en_US");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("id_ID");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("vi_VN");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("th_TH");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("zh_CN");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("zh_TW");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("es_ES");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("pt_PT");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("ja_JP");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("ko_KR");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("ar_AR");
                    // Subscribed only after the eleven unsubscribes, so the device ends on exactly
                    // one language topic.
                    FirebaseMessaging.getInstance().subscribeToTopic(selectedBean.getCode());
                    // Maps the code to a Locale and restarts; only English, Indonesian, Simplified
                    // Chinese and the default branch also log an analytics event.
                    switch (selectedBean.getCode()) {
                        case "en_US":
                            App.fireBaseInstance.logEvent("La_En_Click", App.Companion.getAnalyticsBundle("La_En_Click"));
                            LanguageProvider.setLocale(ChangeLanguageActivity.this, Locale.US);
                            triggerRestart();
                            break;
                        case "id_ID":
                            App.fireBaseInstance.logEvent("La_Id_Click", App.Companion.getAnalyticsBundle("La_Id_Click"));
                            // Indonesian uses the language code "in", the legacy code Java's
                            // Locale uses for Indonesian.
                            LanguageProvider.setLocale(ChangeLanguageActivity.this, new Locale("in", "ID"));
                            triggerRestart();
                            break;
                        case "th_TH":
                            LanguageProvider.setLocale(ChangeLanguageActivity.this, new Locale("th", "TH"));
                            triggerRestart();
                            break;
                        case "vi_VN":
                            LanguageProvider.setLocale(ChangeLanguageActivity.this, new Locale("vi", "VN"));
                            triggerRestart();
                            break;
                        case "zh_TW":
                            LanguageProvider.setLocale(ChangeLanguageActivity.this, Locale.TRADITIONAL_CHINESE);
                            triggerRestart();
                            break;
                        case "zh_CN":
                            App.fireBaseInstance.logEvent("La_Ch_Click", App.Companion.getAnalyticsBundle("La_Ch_Click"));
                            LanguageProvider.setLocale(ChangeLanguageActivity.this, Locale.SIMPLIFIED_CHINESE);
                            triggerRestart();
                            break;
                        case "es_ES":
                            LanguageProvider.setLocale(ChangeLanguageActivity.this, new Locale("es", "ES"));
                            triggerRestart();
                            break;
                        case "pt_PT":
                            LanguageProvider.setLocale(ChangeLanguageActivity.this, new Locale("pt", "PT"));
                            triggerRestart();
                            break;
                        case "ja_JP":
                            LanguageProvider.setLocale(ChangeLanguageActivity.this, Locale.JAPAN);
                            triggerRestart();
                            break;
                        case "ko_KR":
                            LanguageProvider.setLocale(ChangeLanguageActivity.this, Locale.KOREA);
                            triggerRestart();
                            break;
                        case "ar_AR":
                            // Arabic is set by language only, with no country part, unlike the
                            // other entries.
                            LanguageProvider.setLocale(ChangeLanguageActivity.this, new Locale("ar"));
                            triggerRestart();
                            break;
                        case "ms_MY":
                            LanguageProvider.setLocale(ChangeLanguageActivity.this, new Locale("ms", "MY"));
                            triggerRestart();
                            break;
                        // Unknown codes are handled like English: the same event is logged and
                        // Locale.US is applied.
                        default:
                            App.fireBaseInstance.logEvent("La_En_Click", App.Companion.getAnalyticsBundle("La_En_Click"));
                            LanguageProvider.setLocale(ChangeLanguageActivity.this, Locale.US);
                            triggerRestart();
                            break;
                    }
                }
            }
        });
    }

    public LanguageChooseAdapter adapter;
    public List<LanguageBean> beans = new ArrayList<>();

    /**
     * Binds each LanguageBean to a row showing its display name, a check icon and a divider, and
     * handles row taps.
     */
    public class LanguageChooseAdapter extends RecyclerView.Adapter<LanguageChooseAdapter.ViewHolder> {
        public Context context;
        public List<LanguageBean> items;

        public LanguageChooseAdapter(Context context, List<LanguageBean> items) {
            this.context = context;
            this.items = items;
        }

        @NonNull
        @Override
        public LanguageChooseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.language_choose_item_layout, parent, false);
            return new LanguageChooseAdapter.ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // A null list is shown as zero rows instead of failing.
            if (items == null) {
                return 0;
            }
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull LanguageChooseAdapter.ViewHolder holder, int position) {
            LanguageBean currentBean = items.get(position);
            holder.title.setText(currentBean.getIntro());
            // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is
            // checked.
            if (currentBean.getChecked() == 1) {
                holder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.checkIcon.setVisibility(View.INVISIBLE);
            }


            // Hides the divider under the last row only; with eleven languages that is position
            // 10.
            if (position == items.size() - 1) {
                holder.bottomLine.setVisibility(View.INVISIBLE);
            } else {
                holder.bottomLine.setVisibility(View.VISIBLE);
            }
            // The position is captured at bind time; the list is never reordered and every
            // selection rebinds all rows, so the captured index stays valid.
            holder.itemView.setOnClickListener(v -> selectItem(position, v));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView title;
            public ImageView checkIcon;
            public View bottomLine;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tv_language_choose_language);
                checkIcon = itemView.findViewById(R.id.iv_language_choose_selsct);
                bottomLine = itemView.findViewById(R.id.view_language_choose_bottom_line);
            }
        }

        /**
         * Sets the tapped row to 1 and every other row to 0, then redraws all rows so the old
         * check disappears; tapping position 2 ("th_TH") leaves only that bean checked.
         */
        private void selectItem(int index, View view) {
            items.get(index).setChecked(1);
            for (int i = 0; i < items.size(); i++) {
                if (i != index) {
                    items.get(i).setChecked(0);
                }
            }
            // A full refresh is needed because two rows change at once, the old and the new check.
            notifyDataSetChanged();
        }

        /**
         * Returns the list field itself, the same list the activity passed in, so the OK handler
         * sees the current flags.
         */
        public List<LanguageBean> getItems() {
            return items;
        }
    }

    /**
     * Closes the screen; the selection is dropped because nothing is saved before OK.
     */
    public final void onBackClick(View v) {
        finish();
    }

    // Restarts the app from the splash screen so the new locale takes effect
    public final void triggerRestart() {
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK starts the splash screen in a fresh task with no old
        // activities left behind it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // The launch is requested before the process is killed; ending the process means every
        // screen, including ones created before the change, is rebuilt in the new locale.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
