// Stand-in for Matisse's CaptureStrategy (a fork of zhihu Matisse 0.5.x, not served here): whether a
// taken photo is made public (scanned into the MediaStore) and the FileProvider authority it is
// shared through.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
