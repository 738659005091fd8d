// Stand-in for MVVMHabit (me.goldze.mvvmhabit, not served): the crash-screen configuration. The
// stand-in has no crash screen; it keeps the configuration the app applies.
package me.goldze.mvvmhabit.crash;

public class CaocConfig {
    private static CaocConfig current = new CaocConfig();

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public static class Builder {
        private final CaocConfig config = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public void apply() {
            current = config;
        }
    }
}
