package com.jalvilia.page.task.net;

/** Choice made in the "keep watching ads" dialog. */
public interface RrwardAdContinueBack {
    void openAD();

    void exit();
}
