package com.jalvilia.net.response;

import java.util.List;

/** Result of combining word cards: type "success" and the cards used, word by word. */
public class SynthesisCardResp {
    public String type;
    public String cardCode;
    public String concatCardName;
    public List<List<UserCard>> userCardList;
}
