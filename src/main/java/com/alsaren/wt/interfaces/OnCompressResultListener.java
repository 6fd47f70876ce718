/*
 * Single-method callback that hands a File result to whoever registered it.
 */
package com.alsaren.wt.interfaces;

import java.io.File;

public interface OnCompressResultListener {
    public void onCompress(File compressImg);
}
