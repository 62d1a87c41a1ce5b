package ru.noties.jlatexmath.android;

public final class R {
    private R() {
    }

    public static final class id {
        public static int center = 2131296426;
        public static int end = 2131296533;
        public static int start = 2131297237;

        private id() {
        }
    }

    public static final class attr {
        public static int jlmv_alignHorizontal = 2130969433;
        public static int jlmv_alignVertical = 2130969434;
        public static int jlmv_background = 2130969435;
        public static int jlmv_latex = 2130969436;
        public static int jlmv_textColor = 2130969437;
        public static int jlmv_textSize = 2130969438;

        private attr() {
        }
    }

    public static final class styleable {
        public static int JLatexMathView_jlmv_alignHorizontal = 0;
        public static int JLatexMathView_jlmv_alignVertical = 1;
        public static int JLatexMathView_jlmv_background = 2;
        public static int JLatexMathView_jlmv_latex = 3;
        public static int JLatexMathView_jlmv_textColor = 4;
        public static int JLatexMathView_jlmv_textSize = 5;
        public static int[] JLatexMathView = {2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438};

        private styleable() {
        }
    }
}
