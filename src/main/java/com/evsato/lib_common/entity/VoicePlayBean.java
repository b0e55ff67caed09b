/*
 * Wraps a list of per-uid volume entries; the list may be null.
 */
package com.evsato.lib_common.entity;

import java.util.List;

public class VoicePlayBean {
    public List<VoicePlayRegionsBean> regions;
}
