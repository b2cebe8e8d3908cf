/*
 * Looks up the menu entries stored as a JSON list under GetWapPageMenuRequest, parsing the list
 * afresh on every call; findMenuItem matches by menu code, and getMenuLinkUrl turns a miss into an
 * empty string.
 */
package com.jalvilia.util;

import com.google.gson.Gson;
import com.jalvilia.net.response.GetMyPageMenuItemBean;
import com.belsavan.ad.utils.SPUtils;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public abstract class MyPageMenuUtil {

    public static GetMyPageMenuItemBean findMenuItem(String code) {
        List<GetMyPageMenuItemBean> menus = getMenuList();
        if (menus != null) {
            if (menus.size() > 0) {
                for (GetMyPageMenuItemBean item : menus) {
                    // The first match wins when codes repeat.
                    if (item.getMenucode().equals(code)) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    public static List<GetMyPageMenuItemBean> getMenuList() {
        String json = SPUtils.getString("GetWapPageMenuRequest", "");
        try {
            Type listType = new TypeToken<List<GetMyPageMenuItemBean>>() {
            }.getType();
            // Gson returns null for an empty string, so an unstored menu gives null, the same as
            // unparsable JSON caught below.
            return new Gson().fromJson(json, listType);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getMenuLinkUrl(String code) {
        GetMyPageMenuItemBean bean = findMenuItem(code);
        if (bean == null) {
            return "";
        }
        return bean.getLinkurl();
    }

}
