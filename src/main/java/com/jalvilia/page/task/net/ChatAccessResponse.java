package com.jalvilia.page.task.net;

/** Link to the chat channel that hands out a box reward. */
public class ChatAccessResponse {
    public String url;
}
