/*
 * Builds an applet that shows a fixed-width catalogue of book rows in a list, lets the user set an
 * order quantity on each row, and then walks through payment, mailing, shipping and send panels
 * held in a card layout. Every row is one string whose columns sit at fixed character offsets.
 * Quantity and price are read by slicing at those offsets, and a new quantity is written back by
 * rebuilding the row string inside the list, so the list is the only store of the order.
 * handleEvent sends list selections, key releases in the quantity field and button actions to
 * helpers that recompute the line total or rebuild the summary on the Send card. init must run
 * before any event arrives, since it creates every component the handlers compare against; main
 * does this when the class runs outside a browser.
 */
package jclass.bwt.demos.awt_vs_bwt;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;

import jclass.contrib.ContribFrame;

/**
 * Extends Applet so it can run in a browser or, through main, inside a frame; all widgets are
 * built in init, and all input arrives through the older handleEvent callback.
 */
public class awtgui extends Applet {



    /**
     * Header shown above the list in the same monospaced font as the rows, so each label lines up
     * with its column in data.
     */
    static final String column_labels = "Title                                   Author                   Price Qty Pages Stk Publisher";
    /**
     * Character offsets into each row of data: the title fills columns 0..39.
     */
    static final int titlePos       = 0, titleLength = 40;
    /**
     * Quantity occupies columns 72..74 and is blank in the initial rows, which the parsers read as
     * zero; column 75 separates it from the page count.
     */
    static final int qtyPos         = 72, qtyLength = 3;
    /**
     * Price occupies columns 65..70 including its leading dollar sign, e.g. "$25.00"; a row with
     * no price has six spaces there.
     */
    static final int pricePos       = 65, priceLength = 6;

    /**
     * Fixed-width rows; the parsing and rewriting code relies on each row keeping the column
     * offsets above, so an edited row must keep that alignment.
     */
    static final String data[] = {
"Presenting Java                          John December           $25.00      207   Y  Sams.net                ",
"60 Minute Guide to Java                  Tittel and Gaither      $19.99      256   N  IDG Books               ",
"Hooked on Java                           Van Hoff, Shaio ...     $29.95            Y  Addison-Wesley          ",
"Teach Yourself Java in 21 Days           Lemay and Perkins       $39.99      527   Y  Sams.net                ",
"Programming with Java!                   Tim Ritchey             $35.00      389   N  New Riders              ",
"Java in a Nutshell                       David Flanagan          $14.95      450   Y  O'Reilly                ",
"Java Primer Plus                         Tyma, Torok and Downing $39.99      600   Y  Waite Group Press       ",
"Web Site Programming With Java           Harms, Fiske and Rice   $39.95      578   Y  McGraw-Hill             ",
"Java for C/C++ Programmers               Michael C. Daconta      $39.95      500   Y  John Wiley & Sons, Inc. ",
"The Java Sourcebook                      Ed Anuff                            450   Y  John Wiley & Sons, Inc. ",
"Active Java                              Freeman and Ince        $25.95      235   N  Addison-Wesley          ",
"Essential Java                           Jason Manger            $39.95      352   Y  McGraw-Hill             ",
"Java By Example                          Jackson and McClellan   $34.95      345   Y  SunSoft Press           ",
"Instant Java                             John A. Pew             $29.95      340   Y  SunSoft Press           ",
"Just Java                                Peter van der Linden                      Y  SunSoft Press           ",
"The Java Handbook                        Patrick Naughton        $27.95      450   Y  Osborne/McGraw-Hill     ",
"Core Java                                Cornell and Horstmann   $39.95      600   Y  SunSoft Press           ",
"Programming JavaScript for Netscape 2.0  Tim Ritchey             $35.00      300   Y  New Riders              ",
"Teach Yourself Java for Macintosh ...    Lemay, Perkins, ...     $40.00      500   Y  Hayden                  ",
"Java Programming EXplorer                Bartlett, Leslie ...    $39.99      848   N  Coriolis Group Books    ",
"Java Unleashed                           Michael Morrison et al  $49.99     1000   Y  Sams.net                ",
"Java Programmer's Library                Lalani and Jamsa        $49.95      556   Y  Jamsa Press             ",
"The Complete Idiot's Guide to JavaScript Weiss and Walter        $19.99            Y  Que                     ",
"The Java Programming Language            Arnold and Gosling      $34.50      334   Y  Addison-Wesley          ",
"Special Edition: Using Java              Alex Newman, et al.     $49.99      869   Y  Que                     ",
"Java Programming Basics                  Au, Makower and Pencom  $34.95      352   Y  MIS:Press/M&T Books     ",
"Java Manual of Style                     Gurewich and Gurewich   $24.99            Y  Ziff-Davis              ",
"Teach Yourself JavaScript In A Week      Arman Damesh            $35.99            N  Sams.net                ",
"Java Essentials For C & C++ Programmers  Boone Barry             $29.95            N  Addison-Wesley          ",
"The Java Programming Language            Friedel Jr. and Potts   $24.99      300   Y  Coriolis Group Books    ",
"Java Programming for the Internet        Thomas, Patel, ...      $49.95      760   Y  Ventana Press           ",
"Writing Java Applets                     John Rodley             $39.99      450   Y  Coriolis Group Books    ",
"Making Sense of Java                     Simpson, Mitchell, ...  $29.95            Y  Prentice Hall           ",
"Danny Goodman's JavaScript Handbook      Danny Goodman           $34.99      544   Y  IDG Books               ",
"JavaScript for the Macintosh             Shobe and Ritchey       $40.00      300   Y  Hayden                  ",
"Creating Cool Web Applets with Java      Paul J. Perry           $29.99      300   Y  IDG Books               ",
"JavaScript & Netscape 2 Wizardry         Dan Shafer              $34.99      500   Y  Coriolis Group Books    ",
    };

    /**
     * Catalogue list with 11 visible rows and single selection; its item strings are rewritten in
     * place to record each ordered quantity.
     */
    List      list = new List(11, false);
    /**
     * qty_text is editable and drives the total; price_text and total_text are made read-only in
     * init and are written only by the code.
     */
    TextField qty_text, price_text, total_text;
    Button    add_button;
    /**
     * Order summary on the Send card, rebuilt from scratch by totalOrder.
     */
    List      sw;
    Button    order_button;
    /**
     * Container whose CardLayout holds the four step panels; card_layout is kept so the handlers
     * can switch cards by name or by position.
     */
    Panel     tabman;
    Button    pay_card_button;
    Button    mail_card_button;
    Button    ship_card_button;
    Button    send_card_button;
    CardLayout card_layout;
    /**
     * Kept as a field so the Next handler can test whether the Send card has just become visible.
     */
    Panel     send_pan;

    // ================== init() =================

    public void init() {
        // The applet stacks three regions: the catalogue at North, the quantity and total row at
        // Center, and the step buttons with their cards at South.
        setLayout(new BorderLayout());
        setBackground(Color.lightGray);

        Panel list_pan = new Panel();
        list_pan.setLayout(new GridLayout(1,1));
        Panel list_p = new Panel();
        list_p.setLayout(new BorderLayout());
        list_p.setBackground(Color.lightGray);

        Label  labels = new Label(column_labels, Label.LEFT);
        // Header and list share a monospaced font; with a proportional font the fixed column
        // offsets would no longer line up on screen.
        labels.setFont(new Font("Courier", Font.PLAIN, 12));
        list_p.add("North", labels);

        list.setBackground(Color.white);
        list.setFont(new Font("Courier", Font.PLAIN, 12));
        // Rows are added in array order, and replaceListQty later swaps rows in place, so a row
        // keeps its index.
        for (int i=0; i<data.length; i++) list.addItem(data[i]);

        list_p.add("Center", list);
        add("North", list_p);

            Panel order_pan = new Panel();
            order_pan.setLayout(new FlowLayout());
            order_pan.add(new Label("Qty"));
            order_pan.add(qty_text         = new TextField("", 3));
            order_pan.add(new Label("@ Price "));
            order_pan.add(price_text       = new TextField("", 7));
            // Only the quantity can be typed; price and total are filled from the selected row.
            price_text.setEditable(false);
            order_pan.add(new Label(" = "));
            order_pan.add(total_text       = new TextField("", 9));
            total_text.setEditable(false);
            order_pan.add(add_button       = new Button("Add To Order"));
        add("Center", order_pan);

            Panel button_pan = new Panel();
            button_pan.setLayout(new BorderLayout());
            button_pan.setBackground(Color.lightGray);
                Panel buttongrid = new Panel();
                buttongrid.setLayout(new GridLayout(1,4));
                buttongrid.add(pay_card_button  = new Button("Payment"));
                buttongrid.add(mail_card_button  = new Button("Mailing"));
                buttongrid.add(ship_card_button  = new Button("Shipping"));
                buttongrid.add(send_card_button  = new Button("Send"));
            button_pan.add("North", buttongrid);

                tabman = new Panel();
                // Cards are named when added below, and those names are the strings show() takes
                // in handleEvent; the first card added, Payment, is the one visible at start.
                tabman.setLayout(card_layout = new CardLayout());

                    Panel pay_pan = new Panel();
                    // With a null layout each child must be given explicit bounds by reshape, or
                    // it keeps a zero size and does not appear.
                    pay_pan.setLayout(null);
                        Component lab;
                        pay_pan.add(lab = new Label("Credit Card", Label.LEFT));
                            lab.reshape(0,0,200,20);
                        // Putting the three boxes in one CheckboxGroup makes them mutually
                        // exclusive, so at most one card type is checked.
                        CheckboxGroup cbg = new CheckboxGroup();
                        Checkbox cb1 = new Checkbox("Visa");
                            cb1.setCheckboxGroup(cbg);
                        pay_pan.add(cb1);
                            cb1.reshape(0,30,200,20);
                        Checkbox cb2 = new Checkbox("Mastercard");
                            cb2.setCheckboxGroup(cbg);
                        pay_pan.add(cb2);
                            cb2.reshape(0,60,200,20);
                        Checkbox cb3 = new Checkbox("American Express");
                            cb3.setCheckboxGroup(cbg);
                        pay_pan.add(cb3);
                            cb3.reshape(0,90,200,20);

                        Panel cardpan = new Panel();
                        cardpan.setLayout(new BorderLayout());
                        // Absolute bounds for the inner panel inside the null-layout pay_pan; its
                        // own BorderLayout then places its child.
                        cardpan.reshape(225, 30, 250, 150);

                            Panel textfieldpan = new Panel();
                            textfieldpan.setLayout(new GridBagLayout());
                                Label l;
                                textfieldpan.add(l = new Label("Number :"));
                                l.setAlignment(Label.RIGHT);
                                // Labels go in column 0 and fields in column 1, one row each;
                                // gbconstrain requires the panel's layout to already be a
                                // GridBagLayout.
                                gbconstrain(textfieldpan, l, 0, 0, 1, 1,
                                            GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.0, 0.0);
                                textfieldpan.add(l = new Label("Expiry :"));
                                l.setAlignment(Label.RIGHT);
                                gbconstrain(textfieldpan, l, 0, 1, 1, 1,
                                    GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.0, 0.0);
                                TextField t;
                                textfieldpan.add(t = new TextField(20));
                                gbconstrain(textfieldpan, t, 1, 0, 1, 1,
                                    GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.0, 0.0);
                                textfieldpan.add(t = new TextField(20));
                                gbconstrain(textfieldpan, t, 1, 1, 1, 1,
                                    GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.0, 0.0);

                            cardpan.add("North", textfieldpan);

                        pay_pan.add(cardpan);
                        // Each card gets its own Prev and Next buttons, held in no field;
                        // handleEvent recognises them only by their label text.
                        pay_pan.add(lab = new Button("Prev"));
                            lab.reshape(175,200,50,20);
                        pay_pan.add(lab = new Button("Next"));
                            lab.reshape(275,200,50,20);


                    Panel mail_pan = new Panel();
                    mail_pan.setLayout(null);

                    Panel mail_inner_pan = new Panel();
                    // The inner panel spans the card width of 485 pixels and stops at 200, so the
                    // Prev and Next buttons at y 200 stay clear of it.
                    mail_inner_pan.reshape(0,0,485,200);
                    mail_inner_pan.setLayout (new BorderLayout());
                        Panel mail_inner_grid = new Panel();
                        mail_inner_grid.setLayout(new GridBagLayout());
                            mail_inner_grid.add(l = new Label("Name :"));
                            l.setAlignment(Label.RIGHT);
                            gbconstrain(mail_inner_grid, l, 0, 0, 1, 1,
                                    GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, 0.0, 0.0);
                            mail_inner_grid.add(l = new Label("Company :"));
                            l.setAlignment(Label.RIGHT);
                            gbconstrain(mail_inner_grid, l, 0, 1, 1, 1,
                                    GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, 0.0, 0.0);
                            mail_inner_grid.add(l = new Label("Mailing Address :"));
                            l.setAlignment(Label.RIGHT);
                            gbconstrain(mail_inner_grid, l, 0, 2, 1, 1,
                                    GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, 0.0, 0.0);
                            mail_inner_grid.add(l = new Label("Comments :"));
                            l.setAlignment(Label.RIGHT);
                            gbconstrain(mail_inner_grid, l, 0, 3, 1, 1,
                                    GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, 0.0, 0.0);

                            TextField tt;
                            mail_inner_grid.add(tt = new TextField());
                            gbconstrain(mail_inner_grid, tt, 1, 0, 1, 1,
                                    GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.0, 0.0);
                            mail_inner_grid.add(tt = new TextField());
                            gbconstrain(mail_inner_grid, tt, 1, 1, 1, 1,
                                    GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.0, 0.0);
                            TextArea taa;
                            // The two text areas use BOTH fill so they take the whole cell, while
                            // the single-line fields only stretch across.
                            mail_inner_grid.add(taa = new TextArea(3, 45));
                            gbconstrain(mail_inner_grid, taa, 1, 2, 1, 1,
                                    GridBagConstraints.BOTH, GridBagConstraints.CENTER, 0.0, 0.0);
                            TextArea tab;
                            mail_inner_grid.add(tab = new TextArea(3, 45));
                            gbconstrain(mail_inner_grid, tab, 1, 3, 1, 1,
                                    GridBagConstraints.BOTH, GridBagConstraints.CENTER, 0.0, 0.0);

                    mail_inner_pan.add("North", mail_inner_grid);
                    mail_pan.add(mail_inner_pan);
                    mail_pan.add(lab = new Button("Prev"));
                        lab.reshape(175,200,50,20);
                    mail_pan.add(lab = new Button("Next"));
                        lab.reshape(275,200,50,20);

                    mail_pan.resize(485,225);


                    Panel ship_pan = new Panel();
                    ship_pan.setLayout(null);
                    ship_pan.add(lab = new Label("Shipping Methods", Label.LEFT));
                        lab.reshape(0,0,200,20);
                        // A separate group, so the shipping choice is exclusive among these three
                        // but independent of the payment choice.
                        CheckboxGroup cbs = new CheckboxGroup();
                        Checkbox cbsa = new Checkbox("UPS");
                            cbsa.setCheckboxGroup(cbs);
                            cbsa.reshape(0,30,150,20);
                        ship_pan.add(cbsa);
                        Checkbox cbsb = new Checkbox("Air Mail");
                            cbsb.setCheckboxGroup(cbs);
                            cbsb.reshape(150,30,150,20);
                        ship_pan.add(cbsb);
                        Checkbox cbsc = new Checkbox("Surface Mail");
                            cbsc.setCheckboxGroup(cbs);
                            cbsc.reshape(300,30,150,20);
                        ship_pan.add(cbsc);
                    ship_pan.add(lab = new Label("Shipping Options", Label.LEFT));
                        lab.reshape(0,70,200,20);
                    // The two options are plain checkboxes outside any group, so both can be set
                    // at once.
                    ship_pan.add(lab = new Checkbox("Insurance ($5.00)"));
                        lab.reshape(0,100,225,20);
                    ship_pan.add(lab = new Checkbox("Extra Padding ($5.00)"));
                        lab.reshape(225,100,225,20);

                    ship_pan.add(lab = new Button("Prev"));
                        lab.reshape(175,200,50,20);
                    ship_pan.add(lab = new Button("Next"));
                        lab.reshape(275,200,50,20);

                    send_pan = new Panel();
                    send_pan.setLayout(null);
                        Panel send_list_pan = new Panel();
                        send_list_pan.setLayout(new GridLayout(1,1));
                        // The summary list fills the top 150 pixels of the Send card, leaving room
                        // for Send Order at y 160 and the Prev and Next pair at y 200.
                        send_list_pan.resize(485, 150);
                        send_list_pan.add(sw       = new List(4, false));
                        sw.setBackground(Color.white);
                        sw.setFont(new Font("Courier", Font.PLAIN, 12));
                    send_pan.add(send_list_pan);
                    send_pan.add(order_button  = new Button("Send Order"));
                        order_button.reshape(200,160,100,20);

                    send_pan.add(lab = new Button("Prev"));
                        lab.reshape(175,200,50,20);
                    send_pan.add(lab = new Button("Next"));
                        lab.reshape(275,200,50,20);


                // The order of adding fixes the order CardLayout.next and previous step through:
                // Payment, Mailing, Shipping, Send, wrapping around at either end.
                tabman.add("Payment",  pay_pan);
                tabman.add("Mailing",  mail_pan);
                tabman.add("Shipping", ship_pan);
                tabman.add("Send",     send_pan);

            button_pan.add("Center", tabman);

        add("South", button_pan);
    }

    // ================== gbconstrain() =================

    private void gbconstrain(Container container, Component component,
                             int grid_x, int grid_y,
                             int grid_width, int grid_height,
                             int fill, int anchor,
                             double weight_x, double weight_y) {
        // Builds a new constraints object on each call and registers it for the component with the
        // container's GridBagLayout; the cast throws ClassCastException if the container uses any
        // other layout. Weights of 0.0, which every caller passes, mean no extra space is shared
        // out to that cell.
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = grid_x;
        c.gridy = grid_y;
        c.gridwidth = grid_width;
        c.gridheight = grid_height;
        c.fill = fill;
        c.anchor = anchor;
        c.weightx = weight_x;
        c.weighty = weight_y;

        GridBagLayout gb = (GridBagLayout)container.getLayout();
        gb.setConstraints(component, c);
    }

    /**
     * Counts and drops leading spaces only, so tabs and trailing spaces stay: "  7" gives "7", and
     * an empty string or one made only of spaces gives "".
     */
    private String stripLead(String s) {
        int count;
        for (count = 0; count<s.length() && s.charAt(count)==' '; count++);
        return (count < s.length()) ? s.substring(count) : "";
    }

    /**
     * Any text that does not parse once its leading spaces are gone yields 0: a blank quantity
     * column "   " becomes "" and fails, and "3 " from the text field fails on its trailing space.
     * Negative numbers parse as they are.
     */
    private int qtyStringToInt(String s) {
        String r = stripLead(s);
        int retval = 0;
        try {
            retval = Integer.valueOf(r).intValue();
        } catch (NumberFormatException e) {
        }
        return retval;
    }

    /**
     * Removes leading spaces, skips the first character, which in the data is the dollar sign, and
     * parses the rest, so "$25.00" gives 25.0. A blank price reduces to "", whose substring(1)
     * throws StringIndexOutOfBoundsException; the catch takes every Exception, so the result stays
     * 0.0.
     */
    private float priceStringToFloat(String s) {
        String r = stripLead(s);
        float retval = 0.0f;
        try {
            retval = Float.valueOf(r.substring(1)).floatValue();
        } catch (Exception e) {
        }
        return retval;
    }

    /**
     * Acts only when a row is selected; it copies the row's quantity and price slices into the two
     * fields and computes the total from those same slices, so a row never ordered shows a blank
     * quantity and a total of $0.0.
     */
    private void updatePriceFieldFromList() {
        String s = list.getSelectedItem();
        if (s != null) {
            qty_text.setText( s.substring(qtyPos, qtyPos + qtyLength) );
            price_text.setText( s.substring(pricePos, pricePos + priceLength) );
            updatePriceField(s.substring(qtyPos, qtyPos + qtyLength), s.substring(pricePos, pricePos + priceLength));
        }
    }


    /**
     * Runs on each key release in the quantity field: the typed text supplies the quantity while
     * the price still comes from the selected row, so with no selection nothing changes.
     */
    private void updatePriceFieldFromField() {
        String s = list.getSelectedItem();
        if (s != null) {
            updatePriceField(qty_text.getText(), s.substring(pricePos, pricePos + priceLength));
        }
    }

    /**
     * The total is the float product turned into text by concatenation, so quantity 3 at "$25.00"
     * shows "$75.0" with one decimal, and float rounding can show more digits for other prices.
     */
    private void updatePriceField(String q, String p) {
        int qty = qtyStringToInt(q);
        float price = priceStringToFloat(p);
        float total = qty * price;
        total_text.setText("$" + total);
    }

    private void replaceListQty(int i, String s, int index) {
        // The entry keeps columns 0..71, then a right-aligned 3-wide quantity and one space, then
        // resumes at 76. A quantity wider than three characters, such as 1000, is refused and the
        // row is left as it was, so the row length and every later column stay put.
        String list_entry = new String(s.substring(0, qtyPos));   // Cut out the quantity
        // Worked example: i = 12 gives "12", padded to " 12" and followed by a space, so columns
        // 72..75 read " 12 ".
        String qty = String.valueOf(i);
        if (qty.length() > qtyLength) return;
        list_entry += padFront(qty, qtyLength) + " ";             // Add the quantity
        list_entry += s.substring(qtyPos + qtyLength + 1);        // Add data after the quantity.
        // replaceItem swaps the text at the same index, and select marks that row selected, so the
        // updatePriceFieldFromList call that follows in handleEvent reads the new text.
        list.replaceItem(list_entry, index);
        list.select(index);
    }

    /**
     * Appends spaces until the string reaches len; a longer string is returned unchanged rather
     * than cut, so "Order Total" with len 40 becomes 40 characters.
     */
    private String padBack(String s, int len) {
        int length;
        for (length=s.length(); length<len; length++) s = s+" ";
        return s;
    }

    /**
     * Builds len minus the string's length in spaces and puts them in front, so padFront("7", 3)
     * is "  7" and padFront("", 3) is three spaces; a string already len long or longer gets no
     * spaces.
     */
    private String padFront(String s, int len) {
        int length;
        String retval = new String("");
        for (length=0; length<len-s.length(); length++) retval = retval+" ";
        retval += s;
        return retval;
    }

    /**
     * Rebuilds the summary from the quantities stored in the catalogue rows. Each ordered row
     * becomes the 40-character title, the raw 3-character quantity, "@", the price slice, and "$ "
     * followed by quantity times price; the grand total is summed in the same pass.
     */
    private void totalOrder() {
        float total = 0.0f;
        boolean list_entries = false;
        // Clearing first means repeated visits to the Send card never duplicate lines.
        sw.clear();
        for (int i=0; i < list.countItems(); i++) {
            String data = list.getItem(i);
            String qty = data.substring(qtyPos, qtyPos+qtyLength);
            int qty_int = qtyStringToInt(qty);
            // Blank, unparsable, zero and negative quantities are all left out of the order.
            if (qty_int > 0) {
                list_entries = true;
                String res = new String("");
                res += data.substring(titlePos, titlePos+titleLength) + " ";
                res += qty + " ";
                String price = data.substring(pricePos, pricePos+priceLength);
                float price_float = priceStringToFloat(price);
                res += "@ " + price;
                res += " = ";
                res += "$ " + qty_int*price_float;
                total += qty_int*price_float;
                sw.addItem(res);
            }
        }
        // The blank line and the total are added only when at least one row was listed, so an
        // empty order leaves the summary empty.
        if (list_entries) {
            sw.addItem("");
            String res = new String("");
            // The padding mirrors the item lines so both put "$ " at column 56: an item line is 40
            // title + 1 + 3 qty + 1 + 2 for "@ " + 6 price + 3 for " = ", and this line is 40 + 1
            // + 3 + 1 + 2 + 6 + 3 spaces.
            res += padBack("Order Total", titleLength) + " ";
            res += padFront("", qtyLength) + " ";
            res += "  ";
            res += padFront("", priceLength);
            res += "   ";
            res += "$ " + total;
            sw.addItem(res);
        }
    }

    /**
     * Returning true marks an event as consumed, and events that match nothing fall through to
     * super.handleEvent. Targets are compared by reference with the fields set in init, except the
     * Prev and Next buttons, which are matched by label.
     */
    public boolean handleEvent(Event event) {
        switch(event.id) {
        case Event.LIST_SELECT:
                if (event.target == list) {
                    updatePriceFieldFromList();
                    return true;
                }
                break;

        case Event.KEY_RELEASE:
                // Each key release in the quantity field recomputes the total from whatever the
                // field then holds.
                if (event.target == qty_text) {
                    updatePriceFieldFromField();
                    return true;
                }
                break;

        case Event.ACTION_EVENT: // buttons, checkboxes, list double clicks, text field
                if (event.target == pay_card_button) {
                    card_layout.show(tabman, "Payment");
                    return true;
                } else if (event.target == mail_card_button) {
                    card_layout.show(tabman, "Mailing");
                    return true;
                } else if (event.target == ship_card_button) {
                    card_layout.show(tabman, "Shipping");
                    return true;
                } else if (event.target == send_card_button) {
                    card_layout.show(tabman, "Send");
                    // The summary is rebuilt each time Send is shown, so it reflects quantities
                    // changed since the last visit.
                    totalOrder();
                    return true;
                } else if (event.target == list) {
                    // An ACTION_EVENT from the list is a double click on a row: it adds one to
                    // that row's quantity, so a blank quantity becomes 1 and 3 becomes 4, and then
                    // refreshes the fields from the rewritten row.
                    String s = null;
                    int index = list.getSelectedIndex();
                    if (index >= 0) s =  list.getItem(index);
                    if (s != null) {
                        String qty = s.substring(qtyPos, qtyPos+qtyLength);
                        int qty_int = qtyStringToInt(qty);
                        replaceListQty(qty_int+1, s, index);
                    }
                    updatePriceFieldFromList();
                    return true;
                } else if (event.target == add_button) {
                    // Add To Order sets the selected row's quantity to the typed value rather than
                    // adding to it; text that fails to parse stores 0, which totalOrder then
                    // leaves out.
                    String s = null;
                    int index = list.getSelectedIndex();
                    if (index >= 0) s =  list.getItem(index);
                    if (s != null) {
                        String qty = qty_text.getText();
                        int qty_int = qtyStringToInt(qty);
                        replaceListQty(qty_int, s, index);
                    }
                    return true;
                } else if (event.target == order_button) {
                    return true;
                } else if ( event.target instanceof Button &&
                            ((Button)event.target).getLabel().compareTo("Prev")==0 ) {
                    // Prev and Next are found by label because each card has its own unnamed pair;
                    // both branches go on to super.handleEvent.
                    card_layout.previous(tabman);
                } else if ( event.target instanceof Button &&
                            ((Button)event.target).getLabel().compareTo("Next")==0 ) {
                    card_layout.next(tabman);
                    // next wraps from Send back to Payment; the summary is rebuilt only when this
                    // step lands on the Send card.
                    if (send_pan.isShowing())
                        totalOrder();
                }
                break;
        }
        return super.handleEvent(event);
    }

    public Insets insets() {
        // Reserves a 5-pixel margin on every side, which the BorderLayout keeps clear when placing
        // the three regions.
        return new Insets(5, 5, 5, 5);
    }

    public static void main(String args[]) {
        // Create a frame
        ContribFrame f = new ContribFrame("AWT Demo");

        // Create an instance of the test applet
        awtgui app = new awtgui();
        // Outside a browser no applet context calls init, so main calls it before the applet is
        // added, and pack sizes the frame to the components' preferred sizes.
        app.init();

        // Add the applet to the frame
        f.add(app);
        f.pack();
        f.show();
    }

}
