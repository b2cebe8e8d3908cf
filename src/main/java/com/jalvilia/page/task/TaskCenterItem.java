package com.jalvilia.page.task;

/**
 * One row of the task center list; taskItemType (1-6) picks the delegate that draws it.
 */
public class TaskCenterItem {
    public int taskItemType;

    public TaskCenterItem(int taskItemType) {
        this.taskItemType = taskItemType;
    }
}
