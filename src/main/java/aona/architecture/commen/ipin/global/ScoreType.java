/*
 * Two score kinds, each carrying the lowercase string that getValue returns for it.
 */
package aona.architecture.commen.ipin.global;

import java.io.Serializable;

public enum ScoreType implements Serializable {
    SCORE("score"),
    RANK("rank");
    private static final long serialVersionUID = 10l;
    private String value;

    private ScoreType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
