/*
 * Describes a file and exposes it to the image viewer library through OpenImageUrl. The same
 * fileUrl serves as the image, video and cover URL, and the numeric type is turned into a
 * MediaType by Utils.getMediaType.
 */
package com.braremex.financing.bean;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.braremex.financing.utils.Utils;

public class FileBean implements OpenImageUrl {
    private String fileUrl;
    private String uuid;
    /**
     * Read and written through getFileType and setFileType, because getType() is already taken by
     * the interface with a MediaType return type.
     */
    private int type;
    private long fileSize;
    /**
     * Starts at -1 instead of Java's default 0, and the four-argument constructor leaves it there
     * until setStatus is called.
     */
    private int status = -1;

    @Override
    public String getImageUrl() {
        return getFileUrl();
    }

    @Override
    public String getVideoUrl() {
        return getFileUrl();
    }

    @Override
    public String getCoverImageUrl() {
        return getFileUrl();
    }

    @Override
    public MediaType getType() {
        return Utils.getMediaType(type);
    }

    public FileBean() {
    }

    public FileBean(String url, String uuid, int type, long fileSize) {
        this.fileUrl = url;
        this.uuid = uuid;
        this.type = type;
        this.fileSize = fileSize;
    }


    public long getFileSize() {
        return fileSize;
    }

    public int getFileType() {
        return type;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getUuid() {
        return uuid;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileType(int type) {
        this.type = type;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
