package com.bytedance.labcv.bytedcertsdk.model;

// Stands in for the face-liveness SDK's certification options (not served): none is read here.

public class CertConfig {
    public CertConfig(boolean showGuide, boolean uploadFace, boolean useVoice) {
    }
}
