/*
 * Length limits and an optional pattern check for input. The constructor rejects a negative
 * minimum or a maximum below the minimum.
 */
package com.mm.match.floating_input;

import java.io.Serializable;

public class InputCheckRule implements Serializable {
    int maxLength;
    int minLength;

    String regxRule;
    int regxWarn;

    /**
     * Short form with no pattern: regxRule is null and regxWarn 0.
     */
    public InputCheckRule(int maxLength, int minLength) {
        this(maxLength, minLength, null, 0);
    }

    public InputCheckRule(int maxLength, int minLength, String regxRule, int regxWarn) {
        // Example: (5, 10) throws because 5 < 10, and (10, -1) throws because the minimum is
        // negative; (10, 0) and (3, 3) pass.
        if (maxLength < minLength || minLength < 0)
            throw new IllegalStateException("maxLength < minLength or minLength < 0");
        this.maxLength = maxLength;
        this.minLength = minLength;
        this.regxRule = regxRule;
        this.regxWarn = regxWarn;
    }
}
