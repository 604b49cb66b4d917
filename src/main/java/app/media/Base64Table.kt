package app.media

/** Bit masks and alphabet of standard Base64, for the hand-made encoder of ImgTextActivity. */
object Base64Table {
    const val MASK_A = 0x03
    const val MASK_B = 0x0F
    const val MASK_C = 0x3F
    const val MASK_D = 0xFC
    const val MASK_E = 0xF0
    const val MASK_F = 0xC0
    const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
}
