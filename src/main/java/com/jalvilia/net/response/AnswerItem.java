package com.jalvilia.net.response;

/** A score a reader can give a chapter's translation. */
public class AnswerItem {
    public int score;
    public boolean click = true;
    public boolean select;
}
