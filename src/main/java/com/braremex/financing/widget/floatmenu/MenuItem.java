package com.braremex.financing.widget.floatmenu;

/**
 * One FloatMenu entry: its text, the code the click handler switches on, and an icon (a local
 * resource, 0 for none, or a URI).
 */
public class MenuItem {
    private String item;
    private final String menuCode;
    private final int itemResId;
    private String resUri;

    public MenuItem(String item, String menuCode, int itemResId) {
        this.item = item;
        this.menuCode = menuCode;
        this.itemResId = itemResId;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public int getItemResId() {
        return itemResId;
    }

    public String getResUri() {
        return resUri;
    }
}
