/*
 * Stand-in for the ad SDK's ad request (com.meizu.ads.AdSlot): not the SDK, see AdSDK.
 */
package com.meizu.ads;

public class AdSlot {

    private final String blockId;

    private AdSlot(String blockId) {
        this.blockId = blockId;
    }

    public String getBlockId() {
        return blockId;
    }

    public static class Builder {
        private String blockId;

        public Builder setBlockId(String blockId) {
            this.blockId = blockId;
            return this;
        }

        /** The refresh interval in seconds: this stand-in does not refresh. */
        public Builder setInterval(int seconds) {
            return this;
        }

        /** The size the express view may take: this stand-in's view wraps its text. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(blockId);
        }
    }
}
