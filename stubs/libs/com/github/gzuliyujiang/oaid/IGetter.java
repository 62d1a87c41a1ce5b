// Stand-in for Android_CN_OAID's IGetter (com.github.gzuliyujiang.oaid), written from this app's calls.
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
