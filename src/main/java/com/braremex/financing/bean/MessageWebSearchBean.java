package com.braremex.financing.bean;

import java.util.List;

/**
 * Payload of the chat stream's websearch event.
 */
public class MessageWebSearchBean {
    private List<String> icons;

    public List<String> getIcons() {
        return icons;
    }
}
