package com.jalvilia.page.task.net;

/** Called when the user confirms a ranking gift box in its dialog. */
public interface OpenBack {
    void open(TaskCenterBoxListResponse.TaskGiftBox giftBox);
}
