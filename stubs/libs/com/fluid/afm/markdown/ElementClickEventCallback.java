// Stand-in for FluidMarkdown's ElementClickEventCallback (com.fluid.afm.markdown), written from this app's calls.
package com.fluid.afm.markdown;

import java.util.Map;

public interface ElementClickEventCallback {
    /** A link in the text was clicked ("url" holds it); false lets the text view open it. */
    default boolean onLinkClicked(Map<String, Object> properties) {
        return false;
    }
}
