/*
 * Static strings shared app-wide; arrayname picks the course group shown on tap.
 */
package in.norvevo.lccapp;

public class pattern {
    public static String name="";
    public static String arrayname="";
}
