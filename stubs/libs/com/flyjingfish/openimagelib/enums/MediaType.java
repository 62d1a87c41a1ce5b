// Stand-in for OpenImage's MediaType (com.flyjingfish.openimagelib.enums), written from this app's calls.
package com.flyjingfish.openimagelib.enums;

public enum MediaType {
    NONE, IMAGE, VIDEO
}
