// Stand-in for FluidMarkdown's MarkdownStyles (com.fluid.afm.styles), written from this app's calls.
package com.fluid.afm.styles;

public class MarkdownStyles {
    private static final MarkdownStyles DEFAULT = new MarkdownStyles();

    public static MarkdownStyles getDefaultStyles() {
        return DEFAULT;
    }
}
