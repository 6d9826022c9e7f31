/*
 * Holds fixed int codes in two families, letter-named CODE_ values and keyword-named TOKEN_
 * values, plus isSpecialKey, which compares an int with two literal numbers. Nothing here holds
 * state; each field is a compile-time constant, so Java copies its value into every class that
 * reads it, and a changed value reaches those classes only after they are recompiled. The
 * alphabetical order of the names does not match the numeric order of the values, and every value
 * fits in 16 bits, the largest being 0xFF15.
 */
package app.core;

public class TokenCodes {
    /**
     * TOKEN_DO is 0, the default of any int field or array slot, so a code that was never assigned
     * reads as TOKEN_DO.
     */
    public static final int TOKEN_DO = 0;

    public static final int CODE_A = 0x008E;
    /**
     * Suffix-0 codes fall in three runs: A0 to F0 at 0x0068 to 0x006D, G0 to R0 at 0x009C to
     * 0x00A7, and S0 to Z0 at 0xC023 to 0xC02A.
     */
    public static final int CODE_A0 = 0x0068;
    /**
     * Suffix-1 codes run A1 to I1 at 0xC033 to 0xC03B and K1 to Z1 at 0xC072 to 0xC081, with J1
     * alone outside both runs.
     */
    public static final int CODE_A1 = 0xC033;
    /**
     * Suffix-2 codes run A2 to T2 at 0xC09C to 0xC0AF and V2 to Z2 at 0xCCA8 to 0xCCAC, with U2
     * alone outside both runs.
     */
    public static final int CODE_A2 = 0xC09C;
    public static final int CODE_B = 0x008F;
    public static final int CODE_B0 = 0x0069;
    public static final int CODE_B1 = 0xC034;
    public static final int CODE_B2 = 0xC09D;
    public static final int CODE_C = 0x0090;
    public static final int CODE_C0 = 0x006A;
    public static final int CODE_C1 = 0xC035;
    public static final int CODE_C2 = 0xC09E;
    public static final int CODE_D = 0x0091;
    public static final int CODE_D0 = 0x006B;
    public static final int CODE_D1 = 0xC036;
    public static final int CODE_D2 = 0xC09F;
    public static final int CODE_E = 0x0092;
    public static final int CODE_E0 = 0x006C;
    public static final int CODE_E1 = 0xC037;
    public static final int CODE_E2 = 0xC0A0;
    public static final int CODE_F = 0x0093;
    public static final int CODE_F0 = 0x006D;
    public static final int CODE_F1 = 0xC038;
    public static final int CODE_F2 = 0xC0A1;
    public static final int CODE_G = 0x0094;
    public static final int CODE_G0 = 0x009C;
    public static final int CODE_G1 = 0xC039;
    public static final int CODE_G2 = 0xC0A2;
    public static final int CODE_H = 0x0095;
    public static final int CODE_H0 = 0x009D;
    public static final int CODE_H1 = 0xC03A;
    public static final int CODE_H2 = 0xC0A3;
    /**
     * Together with the lower-case suffix-0 and suffix-1 codes, every value from 0xC001 to 0xC03B
     * is used, each by exactly one name.
     */
    public static final int CODE_I = 0xC001;
    public static final int CODE_I0 = 0x009E;
    public static final int CODE_I1 = 0xC03B;
    public static final int CODE_I2 = 0xC0A4;
    public static final int CODE_J = 0xC002;
    public static final int CODE_J0 = 0x009F;
    /**
     * 0x00FF is 255 in decimal, one of the two values isSpecialKey accepts.
     */
    public static final int CODE_J1 = 0x00FF;
    public static final int CODE_J2 = 0xC0A5;
    public static final int CODE_K = 0xC003;
    public static final int CODE_K0 = 0x00A0;
    /**
     * Together with the lower-case suffix-2 codes, every value from 0xC072 to 0xC0AF is used, each
     * by exactly one name.
     */
    public static final int CODE_K1 = 0xC072;
    public static final int CODE_K2 = 0xC0A6;
    public static final int CODE_L = 0xC004;
    public static final int CODE_L0 = 0x00A1;
    public static final int CODE_L1 = 0xC073;
    public static final int CODE_L2 = 0xC0A7;
    public static final int CODE_M = 0xC005;
    public static final int CODE_M0 = 0x00A2;
    public static final int CODE_M1 = 0xC074;
    public static final int CODE_M2 = 0xC0A8;
    public static final int CODE_N = 0xC006;
    public static final int CODE_N0 = 0x00A3;
    public static final int CODE_N1 = 0xC075;
    public static final int CODE_N2 = 0xC0A9;
    public static final int CODE_O = 0xC007;
    public static final int CODE_O0 = 0x00A4;
    public static final int CODE_O1 = 0xC076;
    public static final int CODE_O2 = 0xC0AA;
    public static final int CODE_P = 0xC008;
    public static final int CODE_P0 = 0x00A5;
    public static final int CODE_P1 = 0xC077;
    public static final int CODE_P2 = 0xC0AB;
    public static final int CODE_Q = 0xC009;
    public static final int CODE_Q0 = 0x00A6;
    public static final int CODE_Q1 = 0xC078;
    public static final int CODE_Q2 = 0xC0AC;
    public static final int CODE_R = 0xC00A;
    public static final int CODE_R0 = 0x00A7;
    public static final int CODE_R1 = 0xC079;
    public static final int CODE_R2 = 0xC0AD;
    public static final int CODE_S = 0xC00B;
    public static final int CODE_S0 = 0xC023;
    public static final int CODE_S1 = 0xC07A;
    public static final int CODE_S2 = 0xC0AE;
    public static final int CODE_T = 0xC00C;
    public static final int CODE_T0 = 0xC024;
    public static final int CODE_T1 = 0xC07B;
    public static final int CODE_T2 = 0xC0AF;
    public static final int CODE_U = 0xC00D;
    public static final int CODE_U0 = 0xC025;
    public static final int CODE_U1 = 0xC07C;
    /**
     * 0x5600 is 22016 in decimal, the other value isSpecialKey accepts.
     */
    public static final int CODE_U2 = 0x5600;
    public static final int CODE_V = 0xC00E;
    public static final int CODE_V0 = 0xC026;
    public static final int CODE_V1 = 0xC07D;
    public static final int CODE_V2 = 0xCCA8;
    public static final int CODE_W = 0xC00F;
    public static final int CODE_W0 = 0xC027;
    public static final int CODE_W1 = 0xC07E;
    public static final int CODE_W2 = 0xCCA9;
    public static final int CODE_X = 0xC010;
    public static final int CODE_X0 = 0xC028;
    public static final int CODE_X1 = 0xC07F;
    public static final int CODE_X2 = 0xCCAA;
    public static final int CODE_Y = 0xC011;
    public static final int CODE_Y0 = 0xC029;
    public static final int CODE_Y1 = 0xC080;
    public static final int CODE_Y2 = 0xCCAB;
    public static final int CODE_Z = 0xC012;
    public static final int CODE_Z0 = 0xC02A;
    public static final int CODE_Z1 = 0xC081;
    public static final int CODE_Z2 = 0xCCAC;


    /**
     * Lower-case letters A through N carry five codes each, adding a suffix-3 code, while O
     * through Z stop at suffix 2. Bare codes form four runs: A to D at 0x0086 to 0x0089, E to P at
     * 0x00BA to 0x00C5, Q to V at 0x0096 to 0x009B, and W to Z at 0x008A to 0x008D.
     */
    public static final int CODE_LOWER_A = 0x0086;
    /**
     * Suffix-0 codes are split into five runs: A0 to G0 at 0xC013 to 0xC019, H0 to J0 at 0x002C to
     * 0x002E, K0 to S0 at 0xC01A to 0xC022, T0 to Y0 at 0x003B to 0x0040, and Z0 alone at 0x0067.
     */
    public static final int CODE_LOWER_A0 = 0xC013;
    /**
     * Suffix-1 codes run A1 to H1 at 0xC02B to 0xC032, then drop to I1 through Z1 at 0x00A8 to
     * 0x00B9.
     */
    public static final int CODE_LOWER_A1 = 0xC02B;
    /**
     * Suffix-2 codes form one unbroken run, A2 through Z2 at 0xC082 to 0xC09B.
     */
    public static final int CODE_LOWER_A2 = 0xC082;
    /**
     * Suffix-3 codes are A3 and B3 at 0xCCAD and 0xCCAE, C3 to H3 at 0xFF00 to 0xFF05, and I3 to
     * N3 at 0xFF10 to 0xFF15, so 0xFF06 to 0xFF0F is left unused here.
     */
    public static final int CODE_LOWER_A3 = 0xCCAD;
    public static final int CODE_LOWER_B = 0x0087;
    public static final int CODE_LOWER_B0 = 0xC014;
    public static final int CODE_LOWER_B1 = 0xC02C;
    public static final int CODE_LOWER_B2 = 0xC083;
    public static final int CODE_LOWER_B3 = 0xCCAE;
    public static final int CODE_LOWER_C = 0x0088;
    public static final int CODE_LOWER_C0 = 0xC015;
    public static final int CODE_LOWER_C1 = 0xC02D;
    public static final int CODE_LOWER_C2 = 0xC084;
    public static final int CODE_LOWER_C3 = 0xFF00;
    public static final int CODE_LOWER_D = 0x0089;
    public static final int CODE_LOWER_D0 = 0xC016;
    public static final int CODE_LOWER_D1 = 0xC02E;
    public static final int CODE_LOWER_D2 = 0xC085;
    public static final int CODE_LOWER_D3 = 0xFF01;
    /**
     * Upper- and lower-case codes together use every value from 0x0086 to 0x00C5 exactly once.
     */
    public static final int CODE_LOWER_E = 0x00BA;
    public static final int CODE_LOWER_E0 = 0xC017;
    public static final int CODE_LOWER_E1 = 0xC02F;
    public static final int CODE_LOWER_E2 = 0xC086;
    public static final int CODE_LOWER_E3 = 0xFF02;
    public static final int CODE_LOWER_F = 0x00BB;
    public static final int CODE_LOWER_F0 = 0xC018;
    public static final int CODE_LOWER_F1 = 0xC030;
    public static final int CODE_LOWER_F2 = 0xC087;
    public static final int CODE_LOWER_F3 = 0xFF03;
    public static final int CODE_LOWER_G = 0x00BC;
    public static final int CODE_LOWER_G0 = 0xC019;
    public static final int CODE_LOWER_G1 = 0xC031;
    public static final int CODE_LOWER_G2 = 0xC088;
    public static final int CODE_LOWER_G3 = 0xFF04;
    public static final int CODE_LOWER_H = 0x00BD;
    public static final int CODE_LOWER_H0 = 0x002C;
    public static final int CODE_LOWER_H1 = 0xC032;
    public static final int CODE_LOWER_H2 = 0xC089;
    public static final int CODE_LOWER_H3 = 0xFF05;
    public static final int CODE_LOWER_I = 0x00BE;
    public static final int CODE_LOWER_I0 = 0x002D;
    public static final int CODE_LOWER_I1 = 0x00A8;
    public static final int CODE_LOWER_I2 = 0xC08A;
    public static final int CODE_LOWER_I3 = 0xFF10;
    public static final int CODE_LOWER_J = 0x00BF;
    public static final int CODE_LOWER_J0 = 0x002E;
    public static final int CODE_LOWER_J1 = 0x00A9;
    public static final int CODE_LOWER_J2 = 0xC08B;
    public static final int CODE_LOWER_J3 = 0xFF11;
    public static final int CODE_LOWER_K = 0x00C0;
    public static final int CODE_LOWER_K0 = 0xC01A;
    public static final int CODE_LOWER_K1 = 0x00AA;
    public static final int CODE_LOWER_K2 = 0xC08C;
    public static final int CODE_LOWER_K3 = 0xFF12;
    public static final int CODE_LOWER_L = 0x00C1;
    public static final int CODE_LOWER_L0 = 0xC01B;
    public static final int CODE_LOWER_L1 = 0x00AB;
    public static final int CODE_LOWER_L2 = 0xC08D;
    public static final int CODE_LOWER_L3 = 0xFF13;
    public static final int CODE_LOWER_M = 0x00C2;
    public static final int CODE_LOWER_M0 = 0xC01C;
    public static final int CODE_LOWER_M1 = 0x00AC;
    public static final int CODE_LOWER_M2 = 0xC08E;
    public static final int CODE_LOWER_M3 = 0xFF14;
    public static final int CODE_LOWER_N = 0x00C3;
    public static final int CODE_LOWER_N0 = 0xC01D;
    public static final int CODE_LOWER_N1 = 0x00AD;
    public static final int CODE_LOWER_N2 = 0xC08F;
    public static final int CODE_LOWER_N3 = 0xFF15;
    public static final int CODE_LOWER_O = 0x00C4;
    public static final int CODE_LOWER_O0 = 0xC01E;
    public static final int CODE_LOWER_O1 = 0x00AE;
    public static final int CODE_LOWER_O2 = 0xC090;
    public static final int CODE_LOWER_P = 0x00C5;
    public static final int CODE_LOWER_P0 = 0xC01F;
    public static final int CODE_LOWER_P1 = 0x00AF;
    public static final int CODE_LOWER_P2 = 0xC091;
    public static final int CODE_LOWER_Q = 0x0096;
    public static final int CODE_LOWER_Q0 = 0xC020;
    public static final int CODE_LOWER_Q1 = 0x00B0;
    public static final int CODE_LOWER_Q2 = 0xC092;
    public static final int CODE_LOWER_R = 0x0097;
    public static final int CODE_LOWER_R0 = 0xC021;
    public static final int CODE_LOWER_R1 = 0x00B1;
    public static final int CODE_LOWER_R2 = 0xC093;
    public static final int CODE_LOWER_S = 0x0098;
    public static final int CODE_LOWER_S0 = 0xC022;
    public static final int CODE_LOWER_S1 = 0x00B2;
    public static final int CODE_LOWER_S2 = 0xC094;
    public static final int CODE_LOWER_T = 0x0099;
    public static final int CODE_LOWER_T0 = 0x003B;
    public static final int CODE_LOWER_T1 = 0x00B3;
    public static final int CODE_LOWER_T2 = 0xC095;
    public static final int CODE_LOWER_U = 0x009A;
    public static final int CODE_LOWER_U0 = 0x003C;
    public static final int CODE_LOWER_U1 = 0x00B4;
    public static final int CODE_LOWER_U2 = 0xC096;
    public static final int CODE_LOWER_V = 0x009B;
    public static final int CODE_LOWER_V0 = 0x003D;
    public static final int CODE_LOWER_V1 = 0x00B5;
    public static final int CODE_LOWER_V2 = 0xC097;
    public static final int CODE_LOWER_W = 0x008A;
    public static final int CODE_LOWER_W0 = 0x003E;
    public static final int CODE_LOWER_W1 = 0x00B6;
    public static final int CODE_LOWER_W2 = 0xC098;
    public static final int CODE_LOWER_X = 0x008B;
    public static final int CODE_LOWER_X0 = 0x003F;
    public static final int CODE_LOWER_X1 = 0x00B7;
    public static final int CODE_LOWER_X2 = 0xC099;
    public static final int CODE_LOWER_Y = 0x008C;
    public static final int CODE_LOWER_Y0 = 0x0040;
    public static final int CODE_LOWER_Y1 = 0x00B8;
    public static final int CODE_LOWER_Y2 = 0xC09A;
    public static final int CODE_LOWER_Z = 0x008D;
    public static final int CODE_LOWER_Z0 = 0x0067;
    public static final int CODE_LOWER_Z1 = 0x00B9;
    public static final int CODE_LOWER_Z2 = 0xC09B;

    /**
     * No TOKEN_ value equals any CODE_ value. TOKEN_ numbers rise with name length and, within one
     * length, with alphabetical order, so ABSTRACT and CONTINUE take 0x0039 and 0x003A.
     */
    public static final int TOKEN_ABSTRACT = 0x0039;
    public static final int TOKEN_CONTINUE = 0x003A;

    /**
     * Seven-letter names take 0x0033 to 0x0038 in alphabetical order, right after the six-letter
     * RETURN through THROWS at 0x002F to 0x0032.
     */
    public static final int TOKEN_BOOLEAN = 0x0033;
    public static final int TOKEN_DEFAULT = 0x0034;
    public static final int TOKEN_EXTENDS = 0x0035;
    public static final int TOKEN_FINALLY = 0x0036;
    public static final int TOKEN_PACKAGE = 0x0037;
    public static final int TOKEN_PRIVATE = 0x0038;
    public static final int TOKEN_RETURN  = 0x002F;
    public static final int TOKEN_STATIC = 0x0030;
    public static final int TOKEN_SWITCH = 0x0031;
    public static final int TOKEN_THROWS = 0x0032;


    /**
     * INSTANCEOF sits at 0x0084, far from IMPLEMENTS at 0x0046, and SYNCHRONIZED follows at
     * 0x0085, just below CODE_LOWER_A at 0x0086.
     */
    public static final int TOKEN_INSTANCEOF = 0x0084;



    /**
     * DO through PUBLIC fill 0x0000 to 0x001B without gaps: two-letter names first, then three-,
     * four-, five- and six-letter names, each group alphabetical. For example, FLOAT is 0x0013,
     * between FINAL at 0x0012 and SHORT at 0x0014.
     */
    public static final int TOKEN_FLOAT = 0x0013;
    public static final int TOKEN_LONG = 0x000B;
    public static final int TOKEN_NEW = 0x0004;
    /**
     * NATIVE is 0x001A and PUBLIC 0x001B; no constant in this class uses 0x001C through 0x002B.
     */
    public static final int TOKEN_NATIVE = 0x001A;

    public static final int TOKEN_SHORT = 0x0014;
    public static final int TOKEN_SUPER = 0x0015;

    public static final int TOKEN_THIS = 0x000C;
    public static final int TOKEN_THROW = 0x0016;
    public static final int TOKEN_TRANSIENT = 0x0045;
    public static final int TOKEN_TRY = 0x0005;

    public static final int TOKEN_VOID = 0x000D;
    public static final int TOKEN_VOLATILE = 0x0042;

    public static final int TOKEN_WHILE = 0x0017;
    /**
     * STRICTFP and VOLATILE resume the eight-letter names at 0x0041, after 0x003B to 0x0040, which
     * lower-case codes T0 to Y0 occupy.
     */
    public static final int TOKEN_STRICTFP = 0x0041;

    public static final int TOKEN_SYNCHRONIZED = 0x0085;


    /**
     * IMPLEMENTS is 0x0046, right after the nine-letter INTERFACE, PROTECTED and TRANSIENT at
     * 0x0043 to 0x0045.
     */
    public static final int TOKEN_IMPLEMENTS  = 0x0046;
    public static final int TOKEN_IMPORT = 0x0019;
    public static final int TOKEN_INTERFACE = 0x0043;

    public static final int TOKEN_PROTECTED   = 0x0044;
    public static final int TOKEN_PUBLIC = 0x001B;

    public static final int TOKEN_CASE  = 0x0007;
    public static final int TOKEN_CATCH = 0x000F;
    public static final int TOKEN_CLASS = 0x0010;
    public static final int TOKEN_CHAR = 0x0008;
    public static final int TOKEN_CONST = 0x0011;


    public static final int TOKEN_BYTE = 0x0006;
    public static final int TOKEN_BREAK = 0x000E;
    public static final int TOKEN_DOUBLE  = 0x0018;

    public static final int TOKEN_FOR   = 0x0002;

    public static final int TOKEN_IF    = 0x0001;
    public static final int TOKEN_INT   = 0x0003;

    public static final int TOKEN_ELSE  = 0x0009;

    public static final int TOKEN_FINAL = 0x0012;

    public static final int TOKEN_GOTO = 0x000A;

    // True for the two special codes 255 (0x00FF) and 22016 (0x5600).
    public static boolean isSpecialKey(int key) {
        // The literals equal CODE_J1 and CODE_U2 but are not tied to them, so changing either
        // constant leaves this test as it is; every other int, negative ones included, gives
        // false.
        return key == 255 || key == 22016;
    }
}
