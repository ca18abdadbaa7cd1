package org.fenronex;

class HightContext {

	  /** The cipher. */
    final HIGHT cipher;

    /** The key. */
    byte [] key;

    /** The sub keys. */
    byte [] subKeys;

    /**
     * Instantiates a new HIGHT context.
     *
     * @param cipher the HIGHT class object
     */
    public HightContext(HIGHT cipher) {
        this.cipher = cipher;          
        key = new byte[16];
        subKeys = new byte [8 * 16];
    }

}
