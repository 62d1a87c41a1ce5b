/*
 * A commonmark custom node that holds one string, its integration limit, through a plain getter
 * and setter.
 */
package io.noties.markwon.node;

import org.commonmark.node.CustomNode;

public class OiintNode extends CustomNode {

    private String integrationLimit;

    public String getIntegrationLimit() {
        return integrationLimit;
    }

    public void setIntegrationLimit(String integrationLimit) {
        this.integrationLimit = integrationLimit;
    }

}
