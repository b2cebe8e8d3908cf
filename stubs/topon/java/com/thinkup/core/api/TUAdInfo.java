// Stand-in for the TopOn (ThinkUp) ads SDK, which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.thinkup.core.api;

/** The placeholder earns nothing: revenue 0 USD. */
public class TUAdInfo {
    private final String placementId;
    private final String scenarioId;

    public TUAdInfo(String placementId, String scenarioId) {
        this.placementId = placementId;
        this.scenarioId = scenarioId;
    }

    public String getPlacementId() { return placementId; }

    public String getScenarioId() { return scenarioId; }

    public String getNetworkName() { return "topon"; }

    public String getCurrency() { return "USD"; }

    public Double getPublisherRevenue() { return 0.0; }

    public int getScenarioRewardNumber() { return 1; }

    public String getScenarioRewardName() { return "reward"; }
}
