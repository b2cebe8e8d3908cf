/*
 * Serializable holder for the list of ShortVideoPlay items that a search returns.
 */
package com.jalvilia.page.search.entity;

import com.jalvilia.net.response.ShortVideoPlay;

import java.io.Serializable;
import java.util.List;

public class QuerySearchResponse implements Serializable {
    public List<ShortVideoPlay> contentList;
}
