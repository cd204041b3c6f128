/*
 * Holds the text of one row in a MatchAdapter list.
 */
package app.tips;

public class Tip {
    public String text ;

    public Tip(String text){
        this.text = text;
    }
}
