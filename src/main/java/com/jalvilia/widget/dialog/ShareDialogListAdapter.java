/*
 * Binds one share-channel row per GetShareInfoResponse. Each row shows the channel's state text,
 * or its content type when there is none. A tap shares the first entry's URL through ShareUtils on
 * that channel, then closes the MessageDialog passed to setDialog.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.net.response.GetShareInfoItemBean;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.jalvilia.util.ShareUtils;
import com.pointsculture.fundrama.R;

import java.util.List;

/**
 * The share channels of the article share sheet; a tap shares the channel's link and closes the
 * sheet.
 */
public class ShareDialogListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final List<GetShareInfoResponse> items;
    /**
     * Set after construction; while null, taps share without closing anything.
     */
    private MessageDialog dialog;

    public ShareDialogListAdapter(Activity activity, List<GetShareInfoResponse> items, String chapterId) {
        this.activity = activity;
        this.items = items;
    }

    public void setDialog(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_share, parent, false);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; the row's
        // views are looked up again on each bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GetShareInfoResponse item = items.get(position);
        TextView tvType = holder.itemView.findViewById(R.id.tv_type);
        // Falls back to sharecontenttype when state is null.
        tvType.setText(item.getState() != null ? item.getState() : item.getSharecontenttype());
        holder.itemView.setOnClickListener(v -> {
            List<GetShareInfoItemBean> entries = item.getItme();
            // Only the first entry's URL is used; a null or empty entry list passes a null URL to
            // shareByChannel.
            String url = entries == null || entries.isEmpty() ? null : entries.get(0).getUrl();
            ShareUtils.shareByChannel(activity, item.getSharecontenttype(), url);
            if (dialog != null) {
                dialog.dismiss2();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
