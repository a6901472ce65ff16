package com.calvenex.topbhojpurivideosong;

/**
 * One database row: title is the text shown, title2 the YouTube video id. The database maps each
 * child onto these fields by name, through the no-argument constructor.
 */
public class Member2 {

    private String title;
    private String title2;

    public Member2() {
    }

    public String getTitle() {
        return title;
    }

    public String getTitle2() {
        return title2;
    }
}
