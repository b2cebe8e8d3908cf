/*
 * Turns an incoming push payload into a system notification. handlePushMessage makes sure the
 * channel exists, parses the numeric type and asks the navigator for a target intent. Only when an
 * intent comes back does buildAndShowNotification run: it reports exposure, checks whether showing
 * is allowed, works out the timestamp, texts and a random ID, and wraps a broadcast to the click
 * receiver. The push format then picks a builder. The plain builder posts at once; the image
 * builders load the picture with Glide, post from its callback, and fall back to the plain builder
 * under the same ID if the load fails.
 */
package notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.mvvm.tools.LogUtil;
import com.jalvilia.service.PushClickReceiver;
import com.jalvilia.service.PushMessageResponse;
import com.jalvilia.util.PushExposureHelper;
import com.jalvilia.util.ActivityNavigator;
import com.pointsculture.fundrama.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Holds no per-push state, so one instance can handle any number of pushes: each call gets what it
 * needs through parameters, and the Glide callbacks capture those values.
 */
public class BookService {
    public String className = BookService.class.getSimpleName();

    /**
     * A null response is ignored. Any exception from channel setup, type parsing or dispatch is
     * caught and only logged, so a bad payload never reaches the caller. desc is logged here and
     * later travels as the raw push data in the click intent.
     */
    public void handlePushMessage(Context context, String title, String desc, PushMessageResponse response) {
        if (response != null) {
            try {
                createPushChannel(context);
                LogUtil.INSTANCE.e(desc);
                // The type must be a plain decimal integer string. For example "19" gives 19,
                // while "abc" or null throws NumberFormatException; the catch below logs it and no
                // notification is shown.
                int type = Integer.parseInt(response.getType());
                dispatchNotification(type, context, title, response.getContent(), response, desc);
            } catch (Exception e) {
                LogUtil.INSTANCE.e("" + e.getMessage());
            }
        }
    }

    /**
     * Notification channels exist only from API 26 on, so below that this does nothing. The lookup
     * by ID means the channel is created once and later calls leave it alone.
     */
    public static void createPushChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = context.getSystemService(NotificationManager.class);
            if (nm.getNotificationChannel("PUSH_NOTIFY_ID") == null) {
                NotificationChannel channel = new NotificationChannel("PUSH_NOTIFY_ID", "PUSH_NOTIFY_NAME", NotificationManager.IMPORTANCE_HIGH);
                nm.createNotificationChannel(channel);
            }
        }
    }

    /**
     * The int type is turned back into a String here, so a payload type of "019" reaches the
     * navigator as "19". When the navigator returns null, the push is dropped and nothing is
     * shown. extra must be non-null; handlePushMessage only gets here with a response.
     */
    public void dispatchNotification(int type, Context context, String title, String content, PushMessageResponse extra, String desc) {
        Intent intent = ActivityNavigator.createIntent(context, String.valueOf(type), extra.getUrl(), extra.getExtra());
        if (intent != null) {
            buildAndShowNotification(context, title, content, intent, extra, desc);
        }
    }

    public final void buildAndShowNotification(Context context, String title, String content, Intent intent, PushMessageResponse extra, String desc) {
        try {
            // 上报推送曝光
            if (extra != null) {
                // Exposure is reported before the display check, so a push is counted even when
                // shouldShowNotification later suppresses it.
                PushExposureHelper.INSTANCE.checkAndReportExposure(context, extra);
            }
            // When the helper refuses, the method returns before any PendingIntent or notification
            // is built.
            if (!PushExposureHelper.INSTANCE.shouldShowNotification(context)) {
                return;
            }

            long createTime;
            // Null and empty creation times both fall back to the current time.
            if (extra.getCreateTime() != null && !extra.getCreateTime().isEmpty()) {
                //解析时间字符串
                try {
                    // The pattern is read in the device's default time zone and locale, so a value
                    // in this form becomes epoch milliseconds for setWhen. Text that cannot be
                    // parsed from its start throws ParseException and falls back to now.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = format.parse(extra.getCreateTime());
                    createTime = (date != null) ? date.getTime() : System.currentTimeMillis();
                } catch (ParseException e) {
                    // 解析失败，使用当前时间
                    createTime = System.currentTimeMillis();
                }
            } else {
                createTime = System.currentTimeMillis();
            }
            // A null or empty title falls back to the app name string resource, and empty content
            // falls back to a fixed English sentence.
            String contentTitle = TextUtils.isEmpty(title) ?
                    context.getResources().getString(com.bytedance.R.string.app_name) : title;
            String contentText = TextUtils.isEmpty(content) ?
                    "You have a new message" : content;
            // A fresh random int for each push, which can be negative or zero. A new push
            // therefore normally adds another notification instead of replacing an earlier one.
            // The same value is the PendingIntent request code, and the image fallbacks reuse it.
            int notifyID = new Random().nextInt();
            // 点击通知时发送给推送点击广播接收器
            Intent pushClickIntent = new Intent(context, PushClickReceiver.class);
            // 添加原始推送数据
            pushClickIntent.putExtra("extra_push_data", desc);

            // These intents all target the same receiver and differ only in extras, which
            // PendingIntent matching ignores. The random request code keeps each notification's
            // PendingIntent separate; with FLAG_UPDATE_CURRENT, a shared code would overwrite an
            // earlier notification's desc. FLAG_IMMUTABLE is added from API 31, where a mutability
            // flag is required.
            PendingIntent contentIntent = PendingIntent.getBroadcast(
                    context,
                    notifyID,
                    pushClickIntent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                            ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                            : PendingIntent.FLAG_UPDATE_CURRENT
            );

            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            // Registers the same channel ID again, this time through the compat manager.
            // Registering an ID that already exists does not create a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(
                        "PUSH_NOTIFY_ID",
                        "PUSH_NOTIFY_NAME",
                        NotificationManager.IMPORTANCE_HIGH
                );
                notificationManagerCompat.createNotificationChannel(notificationChannel);
            }

            // 没有图片时使用普通样式
            if (extra.getPushImage() == null || TextUtils.isEmpty(extra.getPushImage())) {
                // This writes back into the response object, so the switch below takes the plain
                // path whatever format was sent. Image layouts are used only when an image URL is
                // present.
                extra.setPushFormat("1");
            }

            // 根据推送样式显示相应的通知
            switch (extra.getPushFormat()) {
                // The switch compares format strings. A null format makes the String switch throw
                // NullPointerException, which the outer catch prints, and nothing is shown.
                case "1":
                    // 普通推送
                    buildAndNotifySimple(notificationManagerCompat, context, contentTitle, contentText, createTime, contentIntent, notifyID);
                    break;
                case "2":
                    // 左图
                    showLeftImageNotification(notificationManagerCompat, context, contentTitle, contentText, createTime, contentIntent, notifyID, extra.getPushImage());
                    break;
                case "3":
                    // 右图
                    showRightImageNotification(notificationManagerCompat, context, contentTitle, contentText, createTime, contentIntent, notifyID, extra.getPushImage());
                    break;
                case "4":
                    // 大文章
                    showBigArticleNotification(notificationManagerCompat, context, contentTitle, contentText, createTime, contentIntent, notifyID, extra.getPushImage());
                    break;
                // Formats 5, 6 and 7 share one layout and differ only in the tag icon, which the
                // callee picks from the format string. The raw type string is passed along to
                // choose the button text.
                case "5":
                case "6":
                case "7":
                    // 带热门/新书/免费标签
                    showMultiLayoutNotification(notificationManagerCompat, context, contentTitle, contentText, createTime, contentIntent, notifyID, extra.getPushImage(), extra.getPushFormat(), extra.getType());
                    break;
                // Any other format string, for example "8" or "", gets the plain notification.
                default:
                    // 默认显示普通推送
                    buildAndNotifySimple(notificationManagerCompat, context, contentTitle, contentText, createTime, contentIntent, notifyID);
                    break;
            }
        } catch (Exception e) {
            // Failures while building are printed and swallowed. The Glide callbacks run later,
            // outside this try block, so exceptions thrown there are not caught here.
            e.printStackTrace();
        }

    }

    /**
     * Posts right away on the calling thread. It is used directly for format 1 and the default
     * case, and as the fallback when an image fails to load. Auto-cancel removes the notification
     * when tapped, and the tap sends the broadcast to PushClickReceiver rather than opening a
     * screen directly.
     */
    public final void buildAndNotifySimple(NotificationManagerCompat notificationManagerCompat, Context context, String contentTitle, String contentText, long createTime, PendingIntent contentIntent, int notifyID) {
        Notification notification = new NotificationCompat.Builder(context, "PUSH_NOTIFY_ID")
                .setChannelId("PUSH_NOTIFY_ID")
                .setSmallIcon(R.drawable.icon_notification)
                .setWhen(createTime)
                .setAutoCancel(true)
                .setContentTitle(contentTitle)
                .setTicker(contentText)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .build();
        notificationManagerCompat.notify(notifyID, notification);
    }

    // 显示左图通知
    public final void showLeftImageNotification(NotificationManagerCompat notificationManagerCompat, Context context, String title, String content, long createTime, PendingIntent contentIntent, int notifyID, String imageUrl) {
        // 使用Glide加载网络图片
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    // Glide calls this on the main thread after showLeftImageNotification has
                    // returned, so the notification appears later. SimpleTarget's default
                    // constructor asks for the image at its original size.
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // 已回收的图片不再使用
                        if (resource == null || !resource.isRecycled()) {
                            // 加载成功，显示图片
                            onBitmapReady(resource, transition);
                        }
                    }

                    // A failed load still shows the push, as a plain notification under the same
                    // ID and PendingIntent.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        buildAndNotifySimple(notificationManagerCompat, context, title, content, createTime, contentIntent, notifyID);
                    }

                    // The expanded view is the left-image layout with picture, title and content.
                    // The collapsed and heads-up views share the small text-only layout, so the
                    // picture shows only when the notification is expanded.
                    void onBitmapReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        RemoteViews bigView = buildLeftImageLayout(context);
                        bigView.setImageViewBitmap(R.id.iv_notify_small, bitmap);
                        bigView.setTextViewText(R.id.tv_notify_title_small, title);
                        bigView.setTextViewText(R.id.tv_notify_content_small, content);
                        RemoteViews miniView = buildSmallLayout(context);
                        miniView.setTextViewText(R.id.tv_notify_title_small, title);
                        miniView.setTextViewText(R.id.tv_notify_content_small, content);
                        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "PUSH_NOTIFY_ID")
                                .setChannelId("PUSH_NOTIFY_ID")
                                .setSmallIcon(R.drawable.icon_notification)
                                .setWhen(createTime)
                                .setAutoCancel(true)
                                .setContentTitle(title)
                                .setTicker(content)
                                .setContentText(content)
                                .setContentIntent(contentIntent)
                                .setCustomContentView(miniView)
                                .setCustomHeadsUpContentView(miniView)
                                .setCustomBigContentView(bigView);
                        // The notification is posted under the ID chosen before the load, which is
                        // the same ID the failure path would have used.
                        notificationManagerCompat.notify(notifyID, notificationBuilder.build());
                    }
                });
    }

    // 显示右图通知
    public final void showRightImageNotification(NotificationManagerCompat notificationManagerCompat, Context context, String title, String content, long createTime, PendingIntent contentIntent, int notifyID, String imageUrl) {
        // 使用Glide加载网络图片
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    // Same flow as the left-image target: this runs later on the main thread, and
                    // only the expanded layout resource differs.
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // 已回收的图片不再使用
                        if (resource == null || !resource.isRecycled()) {
                            // 加载成功，显示图片
                            onBitmapReady(resource, transition);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // Falls back to the plain notification with the same ID when the image
                        // cannot be loaded.
                        buildAndNotifySimple(notificationManagerCompat, context, title, content, createTime, contentIntent, notifyID);
                    }

                    // Same view ids as the left-image variant; only the expanded layout comes from
                    // the right-image resource.
                    void onBitmapReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        RemoteViews bigView = buildRightImageLayout(context);
                        bigView.setImageViewBitmap(R.id.iv_notify_small, bitmap);
                        bigView.setTextViewText(R.id.tv_notify_title_small, title);
                        bigView.setTextViewText(R.id.tv_notify_content_small, content);
                        RemoteViews miniView = buildSmallLayout(context);
                        miniView.setTextViewText(R.id.tv_notify_title_small, title);
                        miniView.setTextViewText(R.id.tv_notify_content_small, content);
                        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "PUSH_NOTIFY_ID")
                                .setChannelId("PUSH_NOTIFY_ID")
                                .setSmallIcon(R.drawable.icon_notification)
                                .setWhen(createTime)
                                .setAutoCancel(true)
                                .setContentTitle(title)
                                .setTicker(content)
                                .setContentText(content)
                                .setContentIntent(contentIntent)
                                .setCustomContentView(miniView)
                                .setCustomHeadsUpContentView(miniView)
                                .setCustomBigContentView(bigView);
                        notificationManagerCompat.notify(notifyID, notificationBuilder.build());
                    }
                });
    }

    // 显示大文章通知
    public final void showBigArticleNotification(NotificationManagerCompat notificationManagerCompat, Context context, String title, String content, long createTime, PendingIntent contentIntent, int notifyID, String imageUrl) {
        // 使用Glide加载网络图片
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    // Same flow as the other image targets, with the big-article layout as the
                    // expanded view.
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // 已回收的图片不再使用
                        if (resource == null || !resource.isRecycled()) {
                            // 加载成功，显示图片
                            onBitmapReady(resource, transition);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // Falls back to the plain notification with the same ID when the image
                        // cannot be loaded.
                        buildAndNotifySimple(notificationManagerCompat, context, title, content, createTime, contentIntent, notifyID);
                    }

                    // The picture, title and content go into the big-article expanded layout. The
                    // collapsed and heads-up views stay text-only.
                    void onBitmapReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        RemoteViews bigView = buildBigArticleLayout(context);
                        bigView.setImageViewBitmap(R.id.iv_notify_small, bitmap);
                        bigView.setTextViewText(R.id.tv_notify_title_small, title);
                        bigView.setTextViewText(R.id.tv_notify_content_small, content);
                        RemoteViews miniView = buildSmallLayout(context);
                        miniView.setTextViewText(R.id.tv_notify_title_small, title);
                        miniView.setTextViewText(R.id.tv_notify_content_small, content);
                        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "PUSH_NOTIFY_ID")
                                .setChannelId("PUSH_NOTIFY_ID")
                                .setSmallIcon(R.drawable.icon_notification)
                                .setWhen(createTime)
                                .setAutoCancel(true)
                                .setContentTitle(title)
                                .setTicker(content)
                                .setContentText(content)
                                .setContentIntent(contentIntent)
                                .setCustomContentView(miniView)
                                .setCustomHeadsUpContentView(miniView)
                                .setCustomBigContentView(bigView);
                        notificationManagerCompat.notify(notifyID, notificationBuilder.build());
                    }
                });
    }

    // 显示多种布局通知
    public final void showMultiLayoutNotification(NotificationManagerCompat notificationManagerCompat, Context context, String title, String content, long createTime, PendingIntent contentIntent, int notifyID, String imageUrl, String pushFormat, String type) {
        // 使用Glide加载网络图片
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // 已回收的图片不再使用
                        if (resource == null || !resource.isRecycled()) {
                            // 加载成功，显示图片
                            onBitmapReady(resource, transition);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        buildAndNotifySimple(notificationManagerCompat, context, title, content, createTime, contentIntent, notifyID);
                    }

                    void onBitmapReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // This expanded layout is used twice: through setContent and as the custom
                        // big view.
                        RemoteViews builtLayout = buildShortBigLayout(context);

                        //根据推送类型设置不同的标签图标
                        if ("5".equals(pushFormat)) {
                            builtLayout.setImageViewResource(R.id.iv_tag, R.drawable.ic_hot_notifi);
                        } else if ("6".equals(pushFormat)) {
                            builtLayout.setImageViewResource(R.id.iv_tag, R.drawable.ic_new_notifi);
                        } else if ("7".equals(pushFormat)) {
                            builtLayout.setImageViewResource(R.id.iv_tag, R.drawable.ic_free_notifi);
                        }
                        builtLayout.setImageViewBitmap(R.id.iv_notify_small, bitmap);
                        builtLayout.setTextViewText(R.id.tv_notify_title_small, title);
                        builtLayout.setTextViewText(R.id.tv_notify_content_small, content);
                        //设置底部跳转
                        if ("19".equals(type)) {
                            builtLayout.setTextViewText(R.id.tv_go, context.getString(R.string.key46_finovel));
                        } else {
                            builtLayout.setTextViewText(R.id.tv_go, context.getString(R.string.key45_finovel));
                        }

                        // Two more views are built. builtLayoutMini is the short small layout,
                        // fixed at 64dp on API 31+, and serves as the heads-up view.
                        // builtLayoutFold is the collapsed view. Each gets the same tag, picture
                        // and texts as the expanded layout.
                        RemoteViews builtLayoutMini = buildShortSmallLayout(context);
                        RemoteViews builtLayoutFold = buildShortSmallFoldLayout(context);

                        // 根据推送类型设置miniView的标签图标
                        if ("5".equals(pushFormat)) {
                            builtLayoutMini.setImageViewResource(R.id.iv_tag, R.drawable.ic_hot_notifi);
                            builtLayoutFold.setImageViewResource(R.id.iv_tag, R.drawable.ic_hot_notifi);
                        } else if ("6".equals(pushFormat)) {
                            builtLayoutMini.setImageViewResource(R.id.iv_tag, R.drawable.ic_new_notifi);
                            builtLayoutFold.setImageViewResource(R.id.iv_tag, R.drawable.ic_new_notifi);
                        } else if ("7".equals(pushFormat)) {
                            builtLayoutMini.setImageViewResource(R.id.iv_tag, R.drawable.ic_free_notifi);
                            builtLayoutFold.setImageViewResource(R.id.iv_tag, R.drawable.ic_free_notifi);
                        }
                        builtLayoutMini.setImageViewBitmap(R.id.iv_notify_small, bitmap);
                        builtLayoutMini.setTextViewText(R.id.tv_notify_title_small, title);
                        builtLayoutMini.setTextViewText(R.id.tv_notify_content_small, content);

                        builtLayoutFold.setImageViewBitmap(R.id.iv_notify_small, bitmap);
                        builtLayoutFold.setTextViewText(R.id.tv_notify_title_small, title);
                        builtLayoutFold.setTextViewText(R.id.tv_notify_content_small, content);
                        // setGroup gives each notification a group key of its own, for example ID
                        // 12345 gives "12345s" and -7 gives "-7s", so these pushes are not bundled
                        // together. setOngoing(false) lets the user swipe it away.
                        android.app.Notification bigNotification = new NotificationCompat.Builder(context, "PUSH_NOTIFY_ID")
                                .setChannelId("PUSH_NOTIFY_ID")
                                .setSmallIcon(R.drawable.icon_notification)
                                .setWhen(createTime)
                                .setAutoCancel(true)
                                .setContentTitle(title)
                                .setTicker(content)
                                .setContentText(content)
                                .setContentIntent(contentIntent)
                                .setContent(builtLayout)
                                .setOngoing(false)
                                .setCustomBigContentView(builtLayout)
                                .setCustomHeadsUpContentView(builtLayoutMini)
                                .setCustomContentView(builtLayoutFold)
                                .setGroup(notifyID + "s")
                                .build();
                        notificationManagerCompat.notify(notifyID, bigNotification);
                    }
                });
    }

    /**
     * Each layout helper builds a new RemoteViews from the app's own package on every call, so
     * views filled for one notification are never shared with another.
     */
    public final RemoteViews buildBigArticleLayout(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.notify_big_article_layout);
    }

    public final RemoteViews buildShortBigLayout(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.notify_short_big_layout);
    }

    public final RemoteViews buildLeftImageLayout(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.notify_left_image_layout);
    }

    public final RemoteViews buildRightImageLayout(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.notify_right_image_layout);
    }

    /**
     * The short small layout is the heads-up view for formats 5 to 7.
     */
    public final RemoteViews buildShortSmallLayout(Context context) {
        RemoteViews layout = new RemoteViews(context.getPackageName(), R.layout.notify_short_small_layout);

        // 设置布局高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // setViewLayoutHeight exists only from API 31, hence the version guard; on older
            // systems the height from the layout XML applies. 64dp comes to 192 pixels on a screen
            // with density 3.0.
            float heightInDp = 64.0F;
            layout.setViewLayoutHeight(R.id.notification_root, heightInDp, TypedValue.COMPLEX_UNIT_DIP);
        }

        return layout;
    }

    /**
     * The text-only view used as the collapsed and heads-up content by the left-image, right-image
     * and big-article notifications.
     */
    public final RemoteViews buildSmallLayout(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.notify_small_layout);
    }

    /**
     * The collapsed view for formats 5 to 7. It has no height override.
     */
    public final RemoteViews buildShortSmallFoldLayout(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.notify_short_small_fold_layout);
    }


}
