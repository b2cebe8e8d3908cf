/*
 * Holds one playlet name field as a serializable value object.
 */
package com.jalvilia.page.search.entity;

import java.io.Serializable;

public class QueryNovelTagResponse implements Serializable {

    public String playletName;

}
