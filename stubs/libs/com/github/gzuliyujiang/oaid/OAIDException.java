// Stand-in for Android_CN_OAID's OAIDException (com.github.gzuliyujiang.oaid), written from this app's calls.
package com.github.gzuliyujiang.oaid;

public class OAIDException extends Exception {
    public OAIDException(String message) {
        super(message);
    }
}
