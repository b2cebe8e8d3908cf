// Stand-in for the TopOn (ThinkUp) ads SDK, which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.thinkup.core.api;

public class TUShowConfig {
    final String scenarioId;

    private TUShowConfig(String scenarioId) {
        this.scenarioId = scenarioId;
    }

    public String getScenarioId() { return scenarioId; }

    public static class Builder {
        private String scenarioId;

        public Builder scenarioId(String scenarioId) {
            this.scenarioId = scenarioId;
            return this;
        }

        public TUShowConfig build() { return new TUShowConfig(scenarioId); }
    }
}
