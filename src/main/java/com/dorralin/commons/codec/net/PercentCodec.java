package com.dorralin.commons.codec.net;

import com.dorralin.commons.codec.BinaryDecoder;
import com.dorralin.commons.codec.BinaryEncoder;

import java.util.BitSet;

public class PercentCodec implements BinaryEncoder, BinaryDecoder {

    /**
     * Characters that this codec encodes.
     */
    public final BitSet bitSet = new BitSet();

    /** The minimum index to consider */
    public int minIndex = Integer.MAX_VALUE;

    /** The maximum index to consider */
    public int maxIndex = Integer.MIN_VALUE;

    /**
     *  Constructs a new instance of the codec
     */
    public PercentCodec() {
        super();
        // '%' is always in the set, whatever else is added later.
        this.bitSet.set('%');
        // minIndex and maxIndex start at the int extremes, so one min/max narrows both to '%'
        // (37).
        this.minIndex = Math.min(this.minIndex, '%');
        this.maxIndex = Math.max(this.maxIndex, '%');
    }

}
