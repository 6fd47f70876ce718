package com.bytedance.labcv.bytedcertsdk.model;

// Stands in for the face-liveness SDK's certification options (not served): kept as given.

public class CertConfig {
    public final boolean showGuide;
    public final boolean uploadFace;
    public final boolean useVoice;

    public CertConfig(boolean showGuide, boolean uploadFace, boolean useVoice) {
        this.showGuide = showGuide;
        this.uploadFace = uploadFace;
        this.useVoice = useVoice;
    }
}
