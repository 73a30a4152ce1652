/*
 * Computes a 128-bit digest of a byte array. padding extends the input to whole 64-byte blocks.
 * sign reads each block as sixteen little-endian words and mixes them into four running 32-bit
 * values through three rounds of sixteen steps, then formats the four values as text. Each round
 * helper combines a bitwise function, an optional additive constant and a left rotation. The class
 * keeps no mutable fields, so every sign call starts again from the same initial state.
 */
package com.dordadex.match2022.security;

import java.util.ArrayList;

import app.convert.LongFormatter;

public class Sign {
    /**
     * Starting values for the four 32-bit accumulators, reloaded at the start of every sign call.
     */
    private static final int initA = 0x67452301;
    private static final int initB = 0xEFCDAB89;
    private static final int initC = 0x98BADCFE;
    private static final int initD = 0x10325476;

    /**
     * choose
     *
     * @param x,y,z 参数
     * @return ((~x) & z) | (y & x)
     */
    private static int choose(int x, int y, int z) {
        // Bitwise select: each result bit comes from y where x is 1 and from z where x is 0.
        return ((~x) & z) | (y & x);
    }

    /**
     * majority
     *
     * @param x,y,z 参数
     * @return (x & z) | (x & y) | (y & z)
     */
    private static int majority(int x, int y, int z) {
        // A result bit is 1 when at least two of the three input bits are 1.
        return (x & z) | (x & y) | (y & z);
    }

    /**
     * parity
     *
     * @param x,y,z 参数
     * @return x ^ y ^ z
     */
    private static int parity(int x, int y, int z) {
        return x ^ y ^ z;
    }

    /**
     * firstRound
     *
     * @param a,b,c,d,x,s 参数
     * @return rotateLeft(a + choose(b, c, d) + x, s)
     */
    private static int firstRound(int a, int b, int c, int d, int x, int s) {
        return rotateLeft(a + choose(b, c, d) + x, s);
    }

    /**
     * secondRound
     *
     * @param a,b,c,d,x,s 参数
     * @return rotateLeft(a + majority(b, c, d) + x + 1518565785, s)
     */
    private static int secondRound(int a, int b, int c, int d, int x, int s) {
        return rotateLeft(a + majority(b, c, d) + x + 1518565785, s);
    }

    /**
     * thirdRound
     *
     * @param a,b,c,d,x,s 参数
     * @return rotateLeft(a + parity(b, c, d) + x + 1859775393, s)
     */
    private static int thirdRound(int a, int b, int c, int d, int x, int s) {
        return rotateLeft(a + parity(b, c, d) + x + 1859775393, s);
    }

    /**
     * 数字循环左移
     *
     * @param x,n 参数
     * @return (x << n) | (x >>> (32 - n))
     */
    private static int rotateLeft(int x, int n) {
        // Correct only for n from 1 to 31; every caller here passes a shift between 3 and 19.
        return (x << n) | (x >>> (32 - n));
    }

    /**
     * 填充字节
     *
     * @param data 数据
     * @return 填充后的数据
     */
    private ArrayList<Integer> padding(byte[] data) {
        int originByteLen = data.length;
        int bitLen = originByteLen * 8;
        ArrayList<Integer> processedData = new ArrayList<>();

        // Masking maps each byte to 0..255, so a byte of -1 is stored as 255 rather than a
        // sign-extended int.
        for (byte datum : data) {
            processedData.add(datum & 0xff);
        }
        // 先补一个1
        processedData.add(128);
        // Zero-fills until the size is 8 bytes short of a multiple of 64, leaving room for the
        // length. Example: empty input gives 1 + 55 zeros + 8 = 64 bytes, one block; 56 input
        // bytes are already 57 after the marker, so they grow to 128 bytes, two blocks.
        while ((processedData.size() * 8 + 64) % 512 != 0) {
            processedData.add(0);
        }
        // Appends the bit length as 8 bytes, lowest byte first; the long cast makes shifts of 32
        // to 56 bits literal, where an int shift count would wrap modulo 32.
        for (int i = 0; i < 8; i++) {
            processedData.add((int) (((long) bitLen) >>> (i * 8) & 0xffL));
        }
        return processedData;
    }

    public String sign(byte[] data) {
        ArrayList<Integer> paddingData = padding(data);
        // Padding leaves a multiple of 64 bytes, so this division is exact.
        int blockCount = paddingData.size() / 64;

        int a = initA;
        int b = initB;
        int c = initC;
        int d = initD;

        int[] blockXArr;
        for (int i = 0; i < blockCount; i++) {
            int start = i * 64;
            blockXArr = new int[16];
            for (int j = 0; j < 16; j++) {
                // Word j is built from block bytes 4j to 4j+3, little-endian: bytes 01 02 03 04
                // give 0x04030201.
                blockXArr[j] = paddingData.get(start + j * 4 + 3) << 24
                        | paddingData.get(start + j * 4 + 2) << 16
                        | paddingData.get(start + j * 4 + 1) << 8
                        | paddingData.get(start + j * 4);
            }
            // round - 1
            int firstA = a;
            int firstB = b;
            int firstC = c;
            int firstD = d;

            // Round 1 takes words 0 to 15 in order, updating the accumulators in the rotation A,
            // D, C, B with shifts 3, 7, 11 and 19.
            for (int j = 0; j < 4; j++) {
                int t = j * 4;
                firstA = firstRound(firstA, firstB, firstC, firstD, blockXArr[t], 3);
                firstD = firstRound(firstD, firstA, firstB, firstC, blockXArr[t + 1], 7);
                firstC = firstRound(firstC, firstD, firstA, firstB, blockXArr[t + 2], 11);
                firstB = firstRound(firstB, firstC, firstD, firstA, blockXArr[t + 3], 19);
            }
            //round - 2
            int secondA = firstA;
            int secondB = firstB;
            int secondC = firstC;
            int secondD = firstD;
            // Round 2 reads the words by column, j, j+4, j+8, j+12, giving 0, 4, 8, 12, 1, 5 and
            // so on, with shifts 3, 5, 9 and 13.
            for (int j = 0; j < 4; j++) {
                secondA = secondRound(secondA, secondB, secondC, secondD, blockXArr[j], 3);
                secondD = secondRound(secondD, secondA, secondB, secondC, blockXArr[j + 4], 5);
                secondC = secondRound(secondC, secondD, secondA, secondB, blockXArr[j + 8], 9);
                secondB = secondRound(secondB, secondC, secondD, secondA, blockXArr[j + 12], 13);
            }
            //round - 3
            int thirdA = secondA;
            int thirdB = secondB;
            int thirdC = secondC;
            int thirdD = secondD;
            // Starts 0, 2, 1, 3 with offsets 0, 8, 4, 12 give the word order 0, 8, 4, 12, 2, 10,
            // 6, 14, 1, 9, 5, 13, 3, 11, 7, 15.
            int[] order = {0, 2, 1, 3};
            for (int j = 0; j < 4; j++) {
                int t = order[j];
                thirdA = thirdRound(thirdA, thirdB, thirdC, thirdD, blockXArr[t], 3);
                thirdD = thirdRound(thirdD, thirdA, thirdB, thirdC, blockXArr[t + 8], 9);
                thirdC = thirdRound(thirdC, thirdD, thirdA, thirdB, blockXArr[t + 4], 11);
                thirdB = thirdRound(thirdB, thirdC, thirdD, thirdA, blockXArr[t + 12], 15);
            }
            // Adding the round output back onto the state, wrapping mod 2^32, chains the blocks so
            // each one affects the final digest.
            a += thirdA;
            b += thirdB;
            c += thirdC;
            d += thirdD;
        }
        // The text form depends entirely on the pattern that LongFormatter returns for this
        // constant.
        return String.format(LongFormatter.formatLong(-278929662089777L), a, b, c, d);
    }
}
