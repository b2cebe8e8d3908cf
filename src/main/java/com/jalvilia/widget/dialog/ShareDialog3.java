/*
 * Builds a share sheet from the given items and shows it in a four-column grid inside a
 * MessageDialog. When showTextSize is set, it also shows a tick seek bar for text size, preset
 * from textSize, and appends a save entry chosen by collected and a report entry. The close and
 * cancel controls dismiss the dialog, and cancel first logs an analytics event chosen by the sign
 * of chapterId. Their listeners read the dialog field only when clicked, so it can be assigned
 * after they are built.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.tickseek.SeekParams;
import app.widget.tickseek.TickSeekBarListener;

import com.jalvilia.App;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.jalvilia.widget.tickseekbar.TickSeekBar;
import com.pointsculture.fundrama.R;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog3 {
    public MessageDialog dialog;
    /**
     * Reused across calls: show clears it and refills it, so items from an earlier show are
     * dropped.
     */
    public List shareItems = new ArrayList();

    /**
     * Text size index from 0 to 3, set from textSize in show and then updated by the seek bar
     * listener.
     */
    public int textSizeIndex = 0;
    public ShareDialog3() {
    }

    public boolean showTextSize;
    public boolean collected;
    /**
     * Read only when showTextSize is true and must then be non-null, because a switch on a null
     * String throws. Values "1" to "4" map to seek bar positions; any other value leaves the bar
     * and textSizeIndex unchanged.
     */
    public String textSize;
    public void show(Activity activity, List shareItems, String chapterId, String novelId) {
        if (activity != null && !activity.isDestroyed()) {
            if (this.shareItems == null) return;
            this.shareItems.clear();
            // Copies the caller's elements, so the entries appended below go into this list only.
            this.shareItems.addAll(shareItems);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.sharedialog, null);
            if (showTextSize){
                LinearLayout ll_textsize_set= (LinearLayout)contentView.findViewById(R.id.ll_textsize_set);
                ll_textsize_set.setVisibility(View.VISIBLE);
                if (collected){
                    this.shareItems.add(new GetShareInfoResponse("articleCollectyes",activity.getString(R.string.saved)));
                }else {
                    this.shareItems.add(new GetShareInfoResponse("articleCollectno",activity.getString(R.string.saved)));
                }
                this.shareItems.add(new GetShareInfoResponse("articleReport",activity.getString(R.string.article_complain)));
                TickSeekBar tsb_text_seting = (TickSeekBar)contentView.findViewById(R.id.tsb_text_seting);
                switch (textSize){
                    case "1":
                        tsb_text_seting.setProgress(0f);
                        textSizeIndex = 0;
                        break;
                    case "2":
                        // Positions are thirds of the maximum: with max 90, sizes "1" to "4" give
                        // progress 0, 30, 60 and 90.
                        tsb_text_seting.setProgress(tsb_text_seting.getMax() / 3f);
                        textSizeIndex = 1;
                        break;
                    case "3":
                        tsb_text_seting.setProgress(tsb_text_seting.getMax() / 3f * 2);
                        textSizeIndex = 2;
                        break;
                    case "4":
                        tsb_text_seting.setProgress(tsb_text_seting.getMax());
                        textSizeIndex = 3;
                        break;
                    default:
                        break;
                }
                tsb_text_seting.setOnSeekChangeListener(new TickSeekBarListener() {
                    @Override
                    public void onProgressChanged(SeekParams seekParams) {
                        if (textSizeIndex == seekParams.progress)return;
                        // Stores the tick index, not the raw progress.
                        textSizeIndex = seekParams.progressIndex;
                    }

                    @Override
                    public void onStartTrackingTouch(TickSeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(TickSeekBar seekBar) {

                    }
                });
            }else {
                LinearLayout ll_textsize_set= (LinearLayout)contentView.findViewById(R.id.ll_textsize_set);
                ll_textsize_set.setVisibility(View.GONE);
            }

            RecyclerView recyclerView = (RecyclerView)contentView.findViewById(R.id.rec_share_dialog);
            GridLayoutManager grid = new GridLayoutManager(activity,4);

            recyclerView.setLayoutManager(grid);
            // The adapter gets the same list, so the save and report entries appear after the
            // caller's items.
            ShareDialogListAdapter ade = new ShareDialogListAdapter(activity,this.shareItems,chapterId);
            recyclerView.setAdapter(ade);

            LinearLayout ll = (LinearLayout) contentView.findViewById(R.id.ll_close);
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // dialog is assigned further down, before show2 makes this control clickable.
                    dialog.dismiss2();
                }
            });

            TextView tv = (TextView)contentView.findViewById(R.id.tv_cancle);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        // A chapterId that is not an integer throws here; the catch skips logging,
                        // but the dialog is still dismissed.
                        if(Integer.valueOf(chapterId) < 0) {
                            App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle("invite_share_cancel"));
                        }else {
                            App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle("article_share_cancel"));
                        }
                    }catch (Exception e) {

                    }
                    dialog.dismiss2();
                }
            });




            dialog = new MessageDialog(activity);
            dialog.setContentView2(contentView);
            dialog.setCancelable2(true);
            dialog.show2();

            // The adapter receives the dialog only after show2 has run.
            ade.setDialog(dialog);
        }
    }
}
