package com.google.android.gms.b;

/** One fixed sequence of bitwise steps over the words of a BlockState. */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
