// Stand-in for the NetEase IM SDK (NIM) class of the same name: the attachment of an image
// message.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;

public class ImageAttachment extends FileAttachment {

    public ImageAttachment(File file, String displayName) {
        super(file, displayName);
    }
}
