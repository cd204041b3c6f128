/*
 * Pairs a row's name with the image resource id that TipAdapter shows.
 */
package app.tips;

public class TeamItem {
    public String name ;
    public int logo ;

    public TeamItem(int logo , String name){
        this.logo = logo;
        this.name = name;
    }
}
