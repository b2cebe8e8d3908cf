/*
 * Shows the share channels of originList as a four-column grid in a bottom popup. A cell tap picks
 * which text to send from the channel code, hands it to ShareUtils, then dismisses. Both public
 * constructors delegate to the private one, which keeps the activity, both content strings and the
 * channel list.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.net.response.GetNovelShareUrlResp;
import com.jalvilia.util.ShareUtils;
import com.pointsculture.fundrama.R;

import java.util.List;

/**
 * Bottom share sheet of a novel or drama: one cell per channel; Telegram, Line and Whatsapp get
 * the content for sending to oneself, the others the plain share content.
 */
public class ShareNewDialog extends BaseBottomPopupView {
    private final Activity activity;
    private final String shareContent;
    private final String shareContentSelf;
    private final List<GetNovelShareUrlResp.Origin> originList;

    public ShareNewDialog(Activity activity, String id, String shareContent, String shareContentSelf,
                          List<GetNovelShareUrlResp.Origin> originList, boolean novel) {
        this(activity, shareContent, shareContentSelf, originList);
    }

    public ShareNewDialog(Activity activity, String id, String shareContent, String shareContentSelf,
                          List<GetNovelShareUrlResp.Origin> originList, String from) {
        this(activity, shareContent, shareContentSelf, originList);
    }

    private ShareNewDialog(Activity activity, String shareContent, String shareContentSelf,
                           List<GetNovelShareUrlResp.Origin> originList) {
        super(activity);
        this.activity = activity;
        this.shareContent = shareContent;
        this.shareContentSelf = shareContentSelf;
        this.originList = originList;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share_new;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.rv_share);
        // Four cells per row; e.g. six channels fill one row of four and a second row of two.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        // shareContent is passed to the adapter too, but the text a tap sends is chosen in the
        // listener below.
        ShareAdapter adapter = new ShareAdapter(originList, shareContent, activity);
        adapter.setOnItemClickListener((a, view, position) -> {
            // position is used directly as an index into originList, so this relies on the adapter
            // listing the channels in the same order.
            String code = originList.get(position).originCode;
            // The match is exact and case-sensitive; e.g. a code of "whatsapp" in lower case gets
            // shareContent, not shareContentSelf.
            boolean self = "Telegram".equals(code) || "Line".equals(code) || "Whatsapp".equals(code);
            ShareUtils.shareByChannel(activity, code, self ? shareContentSelf : shareContent);
            // Dismisses right after handing off to shareByChannel, whatever that call does.
            dismiss();
        });
        recyclerView.setAdapter(adapter);
        // Cancel closes the sheet without sharing anything.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
