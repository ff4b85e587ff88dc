/*
 * Holds one vehicle listing as Gson maps it from JSON and lets it be written to and rebuilt from
 * an Android Parcel. Gson fills the fields through the keys named in each @SerializedName, and any
 * key the JSON lacks leaves a primitive at 0 and a reference at null. writeToParcel flattens the
 * fields in a fixed sequence; CREATOR calls the Parcel constructor, which must read them back in
 * that same sequence and with the same types. The getters and setters store and return the held
 * references directly, with no copying, checks or conversion. toString renders the fields as text
 * for inspection.
 */
package com.solriro.lvs.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Vehicle implements Parcelable {

    /**
     * Key vehicle_id is read into an int, the only int field in the class. An absent key leaves 0.
     * A number outside the int range cannot be held here, and Gson rejects it rather than
     * truncating it. This field is independent of the String vehicleID below, which comes from a
     * differently spelled key.
     */
    @Expose
    @SerializedName("vehicle_id")
    private int vehicleId;
    /**
     * msrp, price, internetPrice and monthlyPrice are kept as Strings, so the text is stored as
     * sent. A bare JSON number is also accepted and kept as its text form. These are separate from
     * the long-typed price_msrp, price_internet and price_monthly keys further down. Nothing in
     * this class keeps the two sets consistent with each other.
     */
    @Expose
    @SerializedName("msrp")
    private String msrp;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("internetPrice")
    private String internetPrice;
    @Expose
    @SerializedName("monthlyPrice")
    private String monthlyPrice;
    /**
     * Key vehicleID, in camel case, differs from vehicle_id, so Gson fills the two fields
     * independently. A record may carry one, both or neither. Calling setVehicleId never changes
     * this value, and setVehicleID never changes vehicleId.
     */
    @Expose
    @SerializedName("vehicleID")
    private String vehicleID;
    /**
     * Held as a long that defaults to 0, so this class alone cannot tell a user id of 0 from a
     * missing key.
     */
    @Expose
    @SerializedName("userID")
    private long userID;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * condition is numeric while conditionScore, two fields down, is text from its own key. A
     * record may supply either, both or neither. An absent condition reads as 0 and an absent
     * conditionScore reads as null.
     */
    @Expose
    @SerializedName("condition")
    private long condition;
    @Expose
    @SerializedName("condition_score")
    private String conditionScore;
    @Expose
    @SerializedName("vin")
    private String vin;
    /**
     * year is a long. Gson also accepts a quoted numeric string such as "2015" for it, but
     * non-numeric text like "n/a" makes the whole parse fail with a syntax error. A single bad
     * field therefore costs the entire Vehicle, not just this value.
     */
    @Expose
    @SerializedName("year")
    private long year;
    @Expose
    @SerializedName("make")
    private String make;
    @Expose
    @SerializedName("model")
    private String model;
    @Expose
    @SerializedName("trim")
    private String trim;
    @Expose
    @SerializedName("stock")
    private String stock;
    @Expose
    @SerializedName("motorized_type")
    private String motorizedType;
    @Expose
    @SerializedName("body")
    private String body;
    /**
     * exterior and interior are stored as long values rather than text, so an absent key is
     * indistinguishable from 0. Any label shown for them has to be produced outside this class.
     */
    @Expose
    @SerializedName("exterior")
    private long exterior;
    @Expose
    @SerializedName("interior")
    private long interior;
    @Expose
    @SerializedName("doors")
    private String doors;
    @Expose
    @SerializedName("engine_cyl")
    private String engineCyl;
    @Expose
    @SerializedName("transmission")
    private String transmission;
    @Expose
    @SerializedName("drive_type")
    private String driveType;
    @Expose
    @SerializedName("fuel_type")
    private String fuelType;
    /**
     * warranty is numeric; its text counterpart is warrantyDescription further down, which comes
     * from a different key. The two are never reconciled here.
     */
    @Expose
    @SerializedName("warranty")
    private long warranty;
    @Expose
    @SerializedName("license_plate")
    private String licensePlate;
    @Expose
    @SerializedName("mm_code")
    private String mmCode;
    @Expose
    @SerializedName("patent")
    private String patent;
    @Expose
    @SerializedName("ballast")
    private String ballast;
    @Expose
    @SerializedName("engine_power")
    private String enginePower;
    @Expose
    @SerializedName("engine_capacity")
    private String engineCapacity;
    /**
     * typeOfMotor, length, breadth and draft, like width and height below, are Strings. Any units
     * or separators in the sent text stay part of the value, so arithmetic on them needs parsing
     * first. For example, "7.5 m" would not parse as a number without stripping the unit.
     */
    @Expose
    @SerializedName("type_of_motor")
    private String typeOfMotor;
    @Expose
    @SerializedName("length")
    private String length;
    @Expose
    @SerializedName("breadth")
    private String breadth;
    @Expose
    @SerializedName("draft")
    private String draft;
    @Expose
    @SerializedName("propellant")
    private String propellant;
    @Expose
    @SerializedName("unique_owner")
    private String uniqueOwner;
    @Expose
    @SerializedName("width")
    private String width;
    @Expose
    @SerializedName("height")
    private String height;
    @Expose
    @SerializedName("steering")
    private String steering;
    @Expose
    @SerializedName("saving_plan")
    private String savingPlan;
    /**
     * The fee and amount fields from average_fee_amount through full_free_amount are all text,
     * including counts such as quantity_of_fees and quantity_of_paid_fees. Comparing them as
     * numbers requires parsing first. A plain string comparison would order "10" before "9",
     * because it compares character by character.
     */
    @Expose
    @SerializedName("average_fee_amount")
    private String averageFeeAmount;
    @Expose
    @SerializedName("financing")
    private String financing;
    @Expose
    @SerializedName("quantity_of_fees")
    private String quantityOfFees;
    @Expose
    @SerializedName("quantity_of_paid_fees")
    private String quantityOfPaidFees;
    @Expose
    @SerializedName("adjucation_fee")
    private String adjucationFee;
    @Expose
    @SerializedName("suscription_fee")
    private String suscriptionFee;
    @Expose
    @SerializedName("sell_amount")
    private String sellAmount;
    @Expose
    @SerializedName("full_free_amount")
    private String fullFreeAmount;
    @Expose
    @SerializedName("free_text")
    private String freeText;
    /**
     * mileage is text, unlike the long-typed price fields. A value with separators such as
     * "12,000" is kept as sent, and any numeric use must first parse it.
     */
    @Expose
    @SerializedName("mileage")
    private String mileage;
    /**
     * The price_ block from price_start to price_user3 is numeric, except price_down_date, which
     * is text. Each numeric one defaults to 0 when its key is absent. As longs they hold whole
     * numbers only, so Gson rejects a fractional value such as 12.5 for them instead of rounding
     * it to 12.
     */
    @Expose
    @SerializedName("price_start")
    private long priceStart;
    @Expose
    @SerializedName("price_min")
    private long priceMin;
    @Expose
    @SerializedName("price_frequency")
    private long priceFrequency;
    @Expose
    @SerializedName("price_down_rate")
    private long priceDownRate;
    /**
     * priceDownDate is a raw String. No date parsing happens in this class, so any format the
     * server uses passes through untouched.
     */
    @Expose
    @SerializedName("price_down_date")
    private String priceDownDate;
    @Expose
    @SerializedName("price_consigned")
    private long priceConsigned;
    @Expose
    @SerializedName("price_wholesale")
    private long priceWholesale;
    @Expose
    @SerializedName("price_current")
    private long priceCurrent;
    @Expose
    @SerializedName("price_cost")
    private long priceCost;
    @Expose
    @SerializedName("price_monthly")
    private long priceMonthly;
    @Expose
    @SerializedName("price_msrp")
    private long priceMsrp;
    @Expose
    @SerializedName("price_bookvalue")
    private long priceBookvalue;
    @Expose
    @SerializedName("price_internet")
    private long priceInternet;
    @Expose
    @SerializedName("price_user1")
    private long priceUser1;
    @Expose
    @SerializedName("price_user2")
    private long priceUser2;
    @Expose
    @SerializedName("price_user3")
    private long priceUser3;
    /**
     * engineSize is text from engine_size, separate from the engineCyl, enginePower and
     * engineCapacity fields above. Each has its own key, so they may be filled independently.
     */
    @Expose
    @SerializedName("engine_size")
    private String engineSize;
    @Expose
    @SerializedName("warranty_description")
    private String warrantyDescription;
    /**
     * inspection, certification and featured are numeric values with no checks on their range.
     * Whatever the server sends is stored as is, and 0 is also what an absent key leaves.
     */
    @Expose
    @SerializedName("inspection")
    private long inspection;
    @Expose
    @SerializedName("certification")
    private long certification;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("condition_comments")
    private String conditionComments;
    @Expose
    @SerializedName("dealer_lot")
    private String dealerLot;
    @Expose
    @SerializedName("featured")
    private long featured;
    /**
     * createdOn, expiresOn and editOn are kept as unparsed Strings. A date in an unexpected format
     * is not rejected here; it only causes trouble where a caller parses it.
     */
    @Expose
    @SerializedName("created_on")
    private String createdOn;
    @Expose
    @SerializedName("expires_on")
    private String expiresOn;
    @Expose
    @SerializedName("edit_on")
    private String editOn;
    /**
     * comment1 to comment3 are three independent text slots, each null when its key is absent.
     * There is no list form of them.
     */
    @Expose
    @SerializedName("comment1")
    private String comment1;
    @Expose
    @SerializedName("comment2")
    private String comment2;
    @Expose
    @SerializedName("comment3")
    private String comment3;
    @Expose
    @SerializedName("market_class")
    private String marketClass;
    /**
     * categorized_options arrives as a single String, unlike options further down. Gson reads
     * options from a JSON array into a List, so a JSON array sent for this key would fail the
     * parse.
     */
    @Expose
    @SerializedName("categorized_options")
    private String categorizedOptions;
    @Expose
    @SerializedName("condition_grading")
    private String conditionGrading;
    /**
     * conditionGradingOld comes from its own key and is not derived from conditionGrading. Both
     * are stored exactly as sent.
     */
    @Expose
    @SerializedName("condition_grading_old")
    private String conditionGradingOld;
    @Expose
    @SerializedName("sub_category")
    private String subCategory;
    @Expose
    @SerializedName("currency_truck")
    private String currencyTruck;
    @Expose
    @SerializedName("quantity")
    private String quantity;
    @Expose
    @SerializedName("truck_status")
    private String truckStatus;
    @Expose
    @SerializedName("trailer_status")
    private String trailerStatus;
    @Expose
    @SerializedName("status_details")
    private String statusDetails;
    @Expose
    @SerializedName("location")
    private String location;
    /**
     * overDrive is a long among mostly text fields, so it is parceled with writeLong and read back
     * with readLong at its position in the sequence.
     */
    @Expose
    @SerializedName("over_drive")
    private long overDrive;
    @Expose
    @SerializedName("ratio")
    private String ratio;
    @Expose
    @SerializedName("wheel_base")
    private String wheelBase;
    @Expose
    @SerializedName("axle_type")
    private String axleType;
    @Expose
    @SerializedName("spread_axle")
    private String spreadAxle;
    @Expose
    @SerializedName("front_axle")
    private String frontAxle;
    @Expose
    @SerializedName("rear_axle")
    private String rearAxle;
    @Expose
    @SerializedName("internal_height")
    private String internalHeight;
    @Expose
    @SerializedName("sleeper_type")
    private String sleeperType;
    @Expose
    @SerializedName("insulated")
    private String insulated;
    @Expose
    @SerializedName("passengers")
    private String passengers;
    @Expose
    @SerializedName("doors_description")
    private String doorsDescription;
    @Expose
    @SerializedName("side_doors")
    private String sideDoors;
    @Expose
    @SerializedName("dump_location")
    private String dumpLocation;
    @Expose
    @SerializedName("flatbed")
    private String flatbed;
    @Expose
    @SerializedName("cab")
    private String cab;
    @Expose
    @SerializedName("composition")
    private String composition;
    @Expose
    @SerializedName("tank_type")
    private String tankType;
    @Expose
    @SerializedName("extendable")
    private String extendable;
    @Expose
    @SerializedName("detachable")
    private String detachable;
    @Expose
    @SerializedName("bottom_load")
    private String bottomLoad;
    @Expose
    @SerializedName("compartments")
    private String compartments;
    @Expose
    @SerializedName("pneumatic_size")
    private String pneumaticSize;
    @Expose
    @SerializedName("vapor_recover")
    private String vaporRecover;
    @Expose
    @SerializedName("hoppers")
    private String hoppers;
    @Expose
    @SerializedName("gallons")
    private String gallons;
    @Expose
    @SerializedName("reefer_manufacturer")
    private String reeferManufacturer;
    @Expose
    @SerializedName("cars")
    private String cars;
    /**
     * slides, awnings, generator and selfContained are longs. Absent keys give 0, and each is
     * parceled with writeLong in a group of four between cars and sleeps.
     */
    @Expose
    @SerializedName("slides")
    private long slides;
    @Expose
    @SerializedName("awnings")
    private long awnings;
    @Expose
    @SerializedName("generator")
    private long generator;
    @Expose
    @SerializedName("self_contained")
    private long selfContained;
    /**
     * sleeps and dryWeight are text, even though they sit beside numeric fields. A quoted or
     * unit-bearing value is kept unchanged.
     */
    @Expose
    @SerializedName("sleeps")
    private String sleeps;
    @Expose
    @SerializedName("dry_weight")
    private String dryWeight;
    @Expose
    @SerializedName("chassis")
    private String chassis;
    @Expose
    @SerializedName("price_header")
    private String priceHeader;
    @Expose
    @SerializedName("engine_make")
    private String engineMake;
    /**
     * waterCapacity and airConditioners are longs. Because they are typed as numbers, non-numeric
     * JSON for either key fails the parse of the whole Vehicle.
     */
    @Expose
    @SerializedName("water_capacity")
    private long waterCapacity;
    @Expose
    @SerializedName("air_conditioners")
    private long airConditioners;
    @Expose
    @SerializedName("axles")
    private String axles;
    @Expose
    @SerializedName("brake_type")
    private String brakeType;
    @Expose
    @SerializedName("suspension")
    private String suspension;
    @Expose
    @SerializedName("tires")
    private String tires;
    @Expose
    @SerializedName("wheels")
    private String wheels;
    @Expose
    @SerializedName("size")
    private String size;
    /**
     * gvwr and payload are Strings, so whatever text the server puts under these keys is stored
     * and parceled unchanged.
     */
    @Expose
    @SerializedName("gvwr")
    private String gvwr;
    @Expose
    @SerializedName("payload")
    private String payload;
    @Expose
    @SerializedName("floor")
    private String floor;
    @Expose
    @SerializedName("gate")
    private String gate;
    @Expose
    @SerializedName("safety_chains")
    private String safetyChains;
    @Expose
    @SerializedName("coupler")
    private String coupler;
    @Expose
    @SerializedName("tongue")
    private String tongue;
    @Expose
    @SerializedName("frame")
    private String frame;
    @Expose
    @SerializedName("jack")
    private String jack;
    @Expose
    @SerializedName("deck_width")
    private String deckWidth;
    @Expose
    @SerializedName("deck_height")
    private String deckHeight;
    @Expose
    @SerializedName("ramps")
    private String ramps;
    @Expose
    @SerializedName("fenders")
    private String fenders;
    @Expose
    @SerializedName("charger")
    private String charger;
    /**
     * saleDate is the last of the plain String fields. The container fields that follow use
     * different Parcel calls, so the read and write sequences change shape from here onward.
     */
    @Expose
    @SerializedName("sale_date")
    private String saleDate;
    /**
     * Starts as null and stays null when the options key is absent or JSON null. Gson builds the
     * list only when an array is present, so callers must check for null before iterating.
     */
    @Expose
    @SerializedName("options")
    private List<String> options = null;
    /**
     * A plain String array rather than a List, so it is parceled with writeStringArray and read
     * with createStringArray. toString passes it through Arrays.toString, because an array's own
     * toString shows only its type and identity hash, not its elements.
     */
    @Expose
    @SerializedName("youtube_videos")
    private String[] youtubeVideos;
    /**
     * Holds Long values from the images JSON array and is declared null. After unparceling it is
     * always a non-null ArrayList, because the Parcel constructor creates the list before filling
     * it.
     */
    @Expose
    @SerializedName("images")
    private List<Long> images = null;
    /**
     * imagesHash is text stored as sent. This class never compares it against the images list.
     */
    @Expose
    @SerializedName("images_hash")
    private String imagesHash;
    /**
     * eTagVehicle is the last field both written and read in the Parcel sequence, so it is a safe
     * place to append a new field at the end of both methods.
     */
    @Expose
    @SerializedName("e_tag_vehicle")
    private long eTagVehicle;

    /**
     * Android finds this public static field by its exact name CREATOR when rebuilding a Vehicle
     * from a Parcel, so the name and modifiers must stay as they are. It delegates each instance
     * to the Parcel constructor.
     */
    public final static Creator<Vehicle> CREATOR = new Vehicle.Creator<Vehicle>() {
        @SuppressWarnings({
                "unchecked"
        })
        public Vehicle createFromParcel(Parcel in) {
            // Reads from the Parcel's current position onward. The caller must have the Parcel
            // positioned at the start of bytes that writeToParcel produced.
            return new Vehicle(in);
        }

        public Vehicle[] newArray(int size) {
            // newArray(3) returns an array of three null slots. The Parcel fills them when it
            // reads a typed array of Vehicles.
            return (new Vehicle[size]);
        }

    };

    /**
     * Gson uses this constructor when it is present, so the field initializers run. options and
     * images start as null, and every other field keeps its Java default until a JSON key sets it.
     */
    public Vehicle() {
    }

    /**
     * Rebuilds a Vehicle by reading the fields in the exact order and types that writeToParcel
     * wrote them. There are no markers between values, so a mismatch at any position corrupts
     * every field after it without raising an error.
     */
    protected Vehicle(Parcel in) {
        // The first read must be readInt, because vehicleId is written with writeInt. Reading a
        // long here would consume 8 bytes instead of 4 and pull part of msrp into vehicleId.
        this.vehicleId = ((int) in.readInt());
        // readString returns null where writeString wrote null, so null Strings survive the round
        // trip as null rather than becoming empty text.
        this.msrp = ((String) in.readString());
        this.price = ((String) in.readString());
        this.internetPrice = ((String) in.readString());
        this.monthlyPrice = ((String) in.readString());
        this.vehicleID = ((String) in.readString());
        this.userID = ((long) in.readLong());
        this.status = ((String) in.readString());
        // condition is written with writeLong, so readLong is the matching call. Swapping it for
        // readString would consume the long's bytes as a string and misalign every read after it.
        this.condition = ((long) in.readLong());
        this.conditionScore = ((String) in.readString());
        this.vin = ((String) in.readString());
        this.year = ((long) in.readLong());
        this.make = ((String) in.readString());
        this.model = ((String) in.readString());
        this.trim = ((String) in.readString());
        this.stock = ((String) in.readString());
        this.motorizedType = ((String) in.readString());
        this.body = ((String) in.readString());
        this.exterior = ((long) in.readLong());
        this.interior = ((long) in.readLong());
        this.doors = ((String) in.readString());
        this.engineCyl = ((String) in.readString());
        this.transmission = ((String) in.readString());
        this.driveType = ((String) in.readString());
        this.fuelType = ((String) in.readString());
        // warranty sits between fuelType and licensePlate in both methods. Moving it in one method
        // only would hand fuelType's neighbour its value.
        this.warranty = ((long) in.readLong());
        this.licensePlate = ((String) in.readString());
        this.mmCode = ((String) in.readString());
        this.patent = ((String) in.readString());
        this.ballast = ((String) in.readString());
        this.enginePower = ((String) in.readString());
        this.engineCapacity = ((String) in.readString());
        this.typeOfMotor = ((String) in.readString());
        this.length = ((String) in.readString());
        this.breadth = ((String) in.readString());
        this.draft = ((String) in.readString());
        this.propellant = ((String) in.readString());
        this.uniqueOwner = ((String) in.readString());
        this.width = ((String) in.readString());
        this.height = ((String) in.readString());
        this.steering = ((String) in.readString());
        this.savingPlan = ((String) in.readString());
        this.averageFeeAmount = ((String) in.readString());
        this.financing = ((String) in.readString());
        this.quantityOfFees = ((String) in.readString());
        this.quantityOfPaidFees = ((String) in.readString());
        this.adjucationFee = ((String) in.readString());
        this.suscriptionFee = ((String) in.readString());
        this.sellAmount = ((String) in.readString());
        this.fullFreeAmount = ((String) in.readString());
        this.freeText = ((String) in.readString());
        this.mileage = ((String) in.readString());
        // This run of eleven reads must mirror writeToParcel exactly: four longs, then the String
        // priceDownDate, then eleven more longs up to priceUser3. Shifting priceDownDate one place
        // in only one method would make its read consume a long's bytes.
        this.priceStart = ((long) in.readLong());
        this.priceMin = ((long) in.readLong());
        this.priceFrequency = ((long) in.readLong());
        this.priceDownRate = ((long) in.readLong());
        this.priceDownDate = ((String) in.readString());
        this.priceConsigned = ((long) in.readLong());
        this.priceWholesale = ((long) in.readLong());
        this.priceCurrent = ((long) in.readLong());
        this.priceCost = ((long) in.readLong());
        this.priceMonthly = ((long) in.readLong());
        this.priceMsrp = ((long) in.readLong());
        this.priceBookvalue = ((long) in.readLong());
        this.priceInternet = ((long) in.readLong());
        this.priceUser1 = ((long) in.readLong());
        this.priceUser2 = ((long) in.readLong());
        this.priceUser3 = ((long) in.readLong());
        this.engineSize = ((String) in.readString());
        this.warrantyDescription = ((String) in.readString());
        this.inspection = ((long) in.readLong());
        this.certification = ((long) in.readLong());
        this.description = ((String) in.readString());
        this.conditionComments = ((String) in.readString());
        this.dealerLot = ((String) in.readString());
        this.featured = ((long) in.readLong());
        this.createdOn = ((String) in.readString());
        this.expiresOn = ((String) in.readString());
        this.editOn = ((String) in.readString());
        this.comment1 = ((String) in.readString());
        this.comment2 = ((String) in.readString());
        this.comment3 = ((String) in.readString());
        this.marketClass = ((String) in.readString());
        this.categorizedOptions = ((String) in.readString());
        this.conditionGrading = ((String) in.readString());
        this.conditionGradingOld = ((String) in.readString());
        this.subCategory = ((String) in.readString());
        this.currencyTruck = ((String) in.readString());
        this.quantity = ((String) in.readString());
        this.truckStatus = ((String) in.readString());
        this.trailerStatus = ((String) in.readString());
        this.statusDetails = ((String) in.readString());
        this.location = ((String) in.readString());
        // overDrive is read with readLong between location and ratio, matching the writeLong at
        // the same position in writeToParcel.
        this.overDrive = ((long) in.readLong());
        this.ratio = ((String) in.readString());
        this.wheelBase = ((String) in.readString());
        this.axleType = ((String) in.readString());
        this.spreadAxle = ((String) in.readString());
        this.frontAxle = ((String) in.readString());
        this.rearAxle = ((String) in.readString());
        this.internalHeight = ((String) in.readString());
        this.sleeperType = ((String) in.readString());
        this.insulated = ((String) in.readString());
        this.passengers = ((String) in.readString());
        this.doorsDescription = ((String) in.readString());
        this.sideDoors = ((String) in.readString());
        this.dumpLocation = ((String) in.readString());
        this.flatbed = ((String) in.readString());
        this.cab = ((String) in.readString());
        this.composition = ((String) in.readString());
        this.tankType = ((String) in.readString());
        this.extendable = ((String) in.readString());
        this.detachable = ((String) in.readString());
        this.bottomLoad = ((String) in.readString());
        this.compartments = ((String) in.readString());
        this.pneumaticSize = ((String) in.readString());
        this.vaporRecover = ((String) in.readString());
        this.hoppers = ((String) in.readString());
        this.gallons = ((String) in.readString());
        this.reeferManufacturer = ((String) in.readString());
        this.cars = ((String) in.readString());
        // The four numeric fields slides through selfContained are read with readLong in the same
        // order they are written. The String reads resume at sleeps.
        this.slides = ((long) in.readLong());
        this.awnings = ((long) in.readLong());
        this.generator = ((long) in.readLong());
        this.selfContained = ((long) in.readLong());
        this.sleeps = ((String) in.readString());
        this.dryWeight = ((String) in.readString());
        this.chassis = ((String) in.readString());
        this.priceHeader = ((String) in.readString());
        this.engineMake = ((String) in.readString());
        // waterCapacity and airConditioners are read with readLong between engineMake and axles,
        // matching their writeLong calls in writeToParcel.
        this.waterCapacity = ((long) in.readLong());
        this.airConditioners = ((long) in.readLong());
        this.axles = ((String) in.readString());
        this.brakeType = ((String) in.readString());
        this.suspension = ((String) in.readString());
        this.tires = ((String) in.readString());
        this.wheels = ((String) in.readString());
        this.size = ((String) in.readString());
        this.gvwr = ((String) in.readString());
        this.payload = ((String) in.readString());
        this.floor = ((String) in.readString());
        this.gate = ((String) in.readString());
        this.safetyChains = ((String) in.readString());
        this.coupler = ((String) in.readString());
        this.tongue = ((String) in.readString());
        this.frame = ((String) in.readString());
        this.jack = ((String) in.readString());
        this.deckWidth = ((String) in.readString());
        this.deckHeight = ((String) in.readString());
        this.ramps = ((String) in.readString());
        this.fenders = ((String) in.readString());
        this.charger = ((String) in.readString());
        this.saleDate = ((String) in.readString());
        // createStringArrayList returns null when writeStringList was given null, so options keeps
        // the null-or-list contract it had before parceling.
        this.options = in.createStringArrayList();


        // createStringArray likewise returns null for an array written as null, so youtubeVideos
        // may still be null after unparceling.
        this.youtubeVideos = in.createStringArray();
        // A fresh list must exist before readList, which only appends into the list it is given.
        // As a result, images is never null on this path.
        this.images = new ArrayList<Long>();
        // readList needs a class loader to rebuild each element. Long is a core class whose
        // getClassLoader() returns null for the bootstrap loader, and that is enough to restore
        // boxed Long values.
        in.readList(this.images, (java.lang.Long.class.getClassLoader()));
        this.imagesHash = ((String) in.readString());
        // The last read; it must stay the last call here for as long as writeLong(eTagVehicle) is
        // the last write in writeToParcel.
        this.eTagVehicle = ((long) in.readLong());
    }

    /**
     * @return The vehicleId
     */
    public int getVehicleId() {
        // Returns 0 when vehicle_id was absent from the JSON or the object was built with the
        // no-argument constructor.
        return vehicleId;
    }

    /**
     * @param vehicleId The vehicle_id
     */
    public void setVehicleId(int vehicleId) {
        // Stores the value with no range check. Any int is accepted, including negatives.
        this.vehicleId = vehicleId;
    }

    /**
     * @return The msrp
     */
    public String getMsrp() {
        return msrp;
    }

    /**
     * @param msrp The msrp
     */
    public void setMsrp(String msrp) {
        this.msrp = msrp;
    }

    /**
     * @return The price
     */
    public String getPrice() {
        return price;
    }

    /**
     * @param price The price
     */
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * @return The internetPrice
     */
    public String getInternetPrice() {
        return internetPrice;
    }

    /**
     * @param internetPrice The internetPrice
     */
    public void setInternetPrice(String internetPrice) {
        this.internetPrice = internetPrice;
    }

    /**
     * @return The monthlyPrice
     */
    public String getMonthlyPrice() {
        return monthlyPrice;
    }

    /**
     * @param monthlyPrice The monthlyPrice
     */
    public void setMonthlyPrice(String monthlyPrice) {
        this.monthlyPrice = monthlyPrice;
    }

    /**
     * @return The vehicleID
     */
    public String getVehicleID() {
        // Returns the String held under key vehicleID, which may be null and is independent of
        // getVehicleId.
        return vehicleID;
    }

    /**
     * @param vehicleID The vehicleID
     */
    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    /**
     * @return The userID
     */
    public long getUserID() {
        // A return of 0 may mean a missing key rather than a real id; this class keeps no flag to
        // tell the two apart.
        return userID;
    }

    /**
     * @param userID The userID
     */
    public void setUserID(long userID) {
        this.userID = userID;
    }

    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return The condition
     */
    public long getCondition() {
        return condition;
    }

    /**
     * @param condition The condition
     */
    public void setCondition(long condition) {
        this.condition = condition;
    }

    /**
     * @return The conditionScore
     */
    public String getConditionScore() {
        return conditionScore;
    }

    /**
     * @param conditionScore The condition_score
     */
    public void setConditionScore(String conditionScore) {
        this.conditionScore = conditionScore;
    }

    /**
     * @return The vin
     */
    public String getVin() {
        // Returns the text exactly as received. No length or character check is applied here or in
        // setVin.
        return vin;
    }

    /**
     * @param vin The vin
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * @return The year
     */
    public long getYear() {
        // year is returned as a long; an absent key gives 0, not null.
        return year;
    }

    /**
     * @param year The year
     */
    public void setYear(long year) {
        this.year = year;
    }

    /**
     * @return The make
     */
    public String getMake() {
        return make;
    }

    /**
     * @param make The make
     */
    public void setMake(String make) {
        this.make = make;
    }

    /**
     * @return The model
     */
    public String getModel() {
        return model;
    }

    /**
     * @param model The model
     */
    public void setModel(String model) {
        this.model = model;
    }

    /**
     * @return The trim
     */
    public String getTrim() {
        return trim;
    }

    /**
     * @param trim The trim
     */
    public void setTrim(String trim) {
        this.trim = trim;
    }

    /**
     * @return The stock
     */
    public String getStock() {
        return stock;
    }

    /**
     * @param stock The stock
     */
    public void setStock(String stock) {
        this.stock = stock;
    }

    /**
     * @return The motorizedType
     */
    public String getMotorizedType() {
        return motorizedType;
    }

    /**
     * @param motorizedType The motorized_type
     */
    public void setMotorizedType(String motorizedType) {
        this.motorizedType = motorizedType;
    }

    /**
     * @return The body
     */
    public String getBody() {
        return body;
    }

    /**
     * @param body The body
     */
    public void setBody(String body) {
        this.body = body;
    }

    /**
     * @return The exterior
     */
    public long getExterior() {
        return exterior;
    }

    /**
     * @param exterior The exterior
     */
    public void setExterior(long exterior) {
        this.exterior = exterior;
    }

    /**
     * @return The interior
     */
    public long getInterior() {
        return interior;
    }

    /**
     * @param interior The interior
     */
    public void setInterior(long interior) {
        this.interior = interior;
    }

    /**
     * @return The doors
     */
    public String getDoors() {
        return doors;
    }

    /**
     * @param doors The doors
     */
    public void setDoors(String doors) {
        this.doors = doors;
    }

    /**
     * @return The engineCyl
     */
    public String getEngineCyl() {
        return engineCyl;
    }

    /**
     * @param engineCyl The engine_cyl
     */
    public void setEngineCyl(String engineCyl) {
        this.engineCyl = engineCyl;
    }

    /**
     * @return The transmission
     */
    public String getTransmission() {
        return transmission;
    }

    /**
     * @param transmission The transmission
     */
    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    /**
     * @return The driveType
     */
    public String getDriveType() {
        return driveType;
    }

    /**
     * @param driveType The drive_type
     */
    public void setDriveType(String driveType) {
        this.driveType = driveType;
    }

    /**
     * @return The fuelType
     */
    public String getFuelType() {
        return fuelType;
    }

    /**
     * @param fuelType The fuel_type
     */
    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    /**
     * @return The warranty
     */
    public long getWarranty() {
        return warranty;
    }

    /**
     * @param warranty The warranty
     */
    public void setWarranty(long warranty) {
        this.warranty = warranty;
    }

    /**
     * @return The licensePlate
     */
    public String getLicensePlate() {
        return licensePlate;
    }

    /**
     * @param licensePlate The license_plate
     */
    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    /**
     * @return The mmCode
     */
    public String getMmCode() {
        return mmCode;
    }

    /**
     * @param mmCode The mm_code
     */
    public void setMmCode(String mmCode) {
        this.mmCode = mmCode;
    }

    /**
     * @return The patent
     */
    public String getPatent() {
        return patent;
    }

    /**
     * @param patent The patent
     */
    public void setPatent(String patent) {
        this.patent = patent;
    }

    /**
     * @return The ballast
     */
    public String getBallast() {
        return ballast;
    }

    /**
     * @param ballast The ballast
     */
    public void setBallast(String ballast) {
        this.ballast = ballast;
    }

    /**
     * @return The enginePower
     */
    public String getEnginePower() {
        return enginePower;
    }

    /**
     * @param enginePower The engine_power
     */
    public void setEnginePower(String enginePower) {
        this.enginePower = enginePower;
    }

    /**
     * @return The engineCapacity
     */
    public String getEngineCapacity() {
        return engineCapacity;
    }

    /**
     * @param engineCapacity The engine_capacity
     */
    public void setEngineCapacity(String engineCapacity) {
        this.engineCapacity = engineCapacity;
    }

    /**
     * @return The typeOfMotor
     */
    public String getTypeOfMotor() {
        return typeOfMotor;
    }

    /**
     * @param typeOfMotor The type_of_motor
     */
    public void setTypeOfMotor(String typeOfMotor) {
        this.typeOfMotor = typeOfMotor;
    }

    /**
     * @return The length
     */
    public String getLength() {
        return length;
    }

    /**
     * @param length The length
     */
    public void setLength(String length) {
        this.length = length;
    }

    /**
     * @return The breadth
     */
    public String getBreadth() {
        return breadth;
    }

    /**
     * @param breadth The breadth
     */
    public void setBreadth(String breadth) {
        this.breadth = breadth;
    }

    /**
     * @return The draft
     */
    public String getDraft() {
        return draft;
    }

    /**
     * @param draft The draft
     */
    public void setDraft(String draft) {
        this.draft = draft;
    }

    /**
     * @return The propellant
     */
    public String getPropellant() {
        return propellant;
    }

    /**
     * @param propellant The propellant
     */
    public void setPropellant(String propellant) {
        this.propellant = propellant;
    }

    /**
     * @return The uniqueOwner
     */
    public String getUniqueOwner() {
        return uniqueOwner;
    }

    /**
     * @param uniqueOwner The unique_owner
     */
    public void setUniqueOwner(String uniqueOwner) {
        this.uniqueOwner = uniqueOwner;
    }

    /**
     * @return The width
     */
    public String getWidth() {
        return width;
    }

    /**
     * @param width The width
     */
    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * @return The height
     */
    public String getHeight() {
        return height;
    }

    /**
     * @param height The height
     */
    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * @return The steering
     */
    public String getSteering() {
        return steering;
    }

    /**
     * @param steering The steering
     */
    public void setSteering(String steering) {
        this.steering = steering;
    }

    /**
     * @return The savingPlan
     */
    public String getSavingPlan() {
        return savingPlan;
    }

    /**
     * @param savingPlan The saving_plan
     */
    public void setSavingPlan(String savingPlan) {
        this.savingPlan = savingPlan;
    }

    /**
     * @return The averageFeeAmount
     */
    public String getAverageFeeAmount() {
        return averageFeeAmount;
    }

    /**
     * @param averageFeeAmount The average_fee_amount
     */
    public void setAverageFeeAmount(String averageFeeAmount) {
        this.averageFeeAmount = averageFeeAmount;
    }

    /**
     * @return The financing
     */
    public String getFinancing() {
        return financing;
    }

    /**
     * @param financing The financing
     */
    public void setFinancing(String financing) {
        this.financing = financing;
    }

    /**
     * @return The quantityOfFees
     */
    public String getQuantityOfFees() {
        return quantityOfFees;
    }

    /**
     * @param quantityOfFees The quantity_of_fees
     */
    public void setQuantityOfFees(String quantityOfFees) {
        this.quantityOfFees = quantityOfFees;
    }

    /**
     * @return The quantityOfPaidFees
     */
    public String getQuantityOfPaidFees() {
        return quantityOfPaidFees;
    }

    /**
     * @param quantityOfPaidFees The quantity_of_paid_fees
     */
    public void setQuantityOfPaidFees(String quantityOfPaidFees) {
        this.quantityOfPaidFees = quantityOfPaidFees;
    }

    /**
     * @return The adjucationFee
     */
    public String getAdjucationFee() {
        return adjucationFee;
    }

    /**
     * @param adjucationFee The adjucation_fee
     */
    public void setAdjucationFee(String adjucationFee) {
        this.adjucationFee = adjucationFee;
    }

    /**
     * @return The suscriptionFee
     */
    public String getSuscriptionFee() {
        return suscriptionFee;
    }

    /**
     * @param suscriptionFee The suscription_fee
     */
    public void setSuscriptionFee(String suscriptionFee) {
        this.suscriptionFee = suscriptionFee;
    }

    /**
     * @return The sellAmount
     */
    public String getSellAmount() {
        return sellAmount;
    }

    /**
     * @param sellAmount The sell_amount
     */
    public void setSellAmount(String sellAmount) {
        this.sellAmount = sellAmount;
    }

    /**
     * @return The fullFreeAmount
     */
    public String getFullFreeAmount() {
        return fullFreeAmount;
    }

    /**
     * @param fullFreeAmount The full_free_amount
     */
    public void setFullFreeAmount(String fullFreeAmount) {
        this.fullFreeAmount = fullFreeAmount;
    }

    /**
     * @return The freeText
     */
    public String getFreeText() {
        return freeText;
    }

    /**
     * @param freeText The free_text
     */
    public void setFreeText(String freeText) {
        this.freeText = freeText;
    }

    /**
     * @return The mileage
     */
    public String getMileage() {
        // mileage is returned as text. Callers that need a number must parse it and handle null
        // and non-numeric input themselves.
        return mileage;
    }

    /**
     * @param mileage The mileage
     */
    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    /**
     * @return The priceStart
     */
    public long getPriceStart() {
        // Returns 0 when price_start was absent, the same value as an explicit zero.
        return priceStart;
    }

    /**
     * @param priceStart The price_start
     */
    public void setPriceStart(long priceStart) {
        this.priceStart = priceStart;
    }

    /**
     * @return The priceMin
     */
    public long getPriceMin() {
        return priceMin;
    }

    /**
     * @param priceMin The price_min
     */
    public void setPriceMin(long priceMin) {
        this.priceMin = priceMin;
    }

    /**
     * @return The priceFrequency
     */
    public long getPriceFrequency() {
        return priceFrequency;
    }

    /**
     * @param priceFrequency The price_frequency
     */
    public void setPriceFrequency(long priceFrequency) {
        this.priceFrequency = priceFrequency;
    }

    /**
     * @return The priceDownRate
     */
    public long getPriceDownRate() {
        return priceDownRate;
    }

    /**
     * @param priceDownRate The price_down_rate
     */
    public void setPriceDownRate(long priceDownRate) {
        this.priceDownRate = priceDownRate;
    }

    /**
     * @return The priceDownDate
     */
    public String getPriceDownDate() {
        // The only non-numeric member of the price_ block; it may be null.
        return priceDownDate;
    }

    /**
     * @param priceDownDate The price_down_date
     */
    public void setPriceDownDate(String priceDownDate) {
        this.priceDownDate = priceDownDate;
    }

    /**
     * @return The priceConsigned
     */
    public long getPriceConsigned() {
        return priceConsigned;
    }

    /**
     * @param priceConsigned The price_consigned
     */
    public void setPriceConsigned(long priceConsigned) {
        this.priceConsigned = priceConsigned;
    }

    /**
     * @return The priceWholesale
     */
    public long getPriceWholesale() {
        return priceWholesale;
    }

    /**
     * @param priceWholesale The price_wholesale
     */
    public void setPriceWholesale(long priceWholesale) {
        this.priceWholesale = priceWholesale;
    }

    /**
     * @return The priceCurrent
     */
    public long getPriceCurrent() {
        return priceCurrent;
    }

    /**
     * @param priceCurrent The price_current
     */
    public void setPriceCurrent(long priceCurrent) {
        this.priceCurrent = priceCurrent;
    }

    /**
     * @return The priceCost
     */
    public long getPriceCost() {
        return priceCost;
    }

    /**
     * @param priceCost The price_cost
     */
    public void setPriceCost(long priceCost) {
        this.priceCost = priceCost;
    }

    /**
     * @return The priceMonthly
     */
    public long getPriceMonthly() {
        return priceMonthly;
    }

    /**
     * @param priceMonthly The price_monthly
     */
    public void setPriceMonthly(long priceMonthly) {
        this.priceMonthly = priceMonthly;
    }

    /**
     * @return The priceMsrp
     */
    public long getPriceMsrp() {
        return priceMsrp;
    }

    /**
     * @param priceMsrp The price_msrp
     */
    public void setPriceMsrp(long priceMsrp) {
        this.priceMsrp = priceMsrp;
    }

    /**
     * @return The priceBookvalue
     */
    public long getPriceBookvalue() {
        return priceBookvalue;
    }

    /**
     * @param priceBookvalue The price_bookvalue
     */
    public void setPriceBookvalue(long priceBookvalue) {
        this.priceBookvalue = priceBookvalue;
    }

    /**
     * @return The priceInternet
     */
    public long getPriceInternet() {
        return priceInternet;
    }

    /**
     * @param priceInternet The price_internet
     */
    public void setPriceInternet(long priceInternet) {
        this.priceInternet = priceInternet;
    }

    /**
     * @return The priceUser1
     */
    public long getPriceUser1() {
        return priceUser1;
    }

    /**
     * @param priceUser1 The price_user1
     */
    public void setPriceUser1(long priceUser1) {
        this.priceUser1 = priceUser1;
    }

    /**
     * @return The priceUser2
     */
    public long getPriceUser2() {
        return priceUser2;
    }

    /**
     * @param priceUser2 The price_user2
     */
    public void setPriceUser2(long priceUser2) {
        this.priceUser2 = priceUser2;
    }

    /**
     * @return The priceUser3
     */
    public long getPriceUser3() {
        return priceUser3;
    }

    /**
     * @param priceUser3 The price_user3
     */
    public void setPriceUser3(long priceUser3) {
        this.priceUser3 = priceUser3;
    }

    /**
     * @return The engineSize
     */
    public String getEngineSize() {
        return engineSize;
    }

    /**
     * @param engineSize The engine_size
     */
    public void setEngineSize(String engineSize) {
        this.engineSize = engineSize;
    }

    /**
     * @return The warrantyDescription
     */
    public String getWarrantyDescription() {
        return warrantyDescription;
    }

    /**
     * @param warrantyDescription The warranty_description
     */
    public void setWarrantyDescription(String warrantyDescription) {
        this.warrantyDescription = warrantyDescription;
    }

    /**
     * @return The inspection
     */
    public long getInspection() {
        return inspection;
    }

    /**
     * @param inspection The inspection
     */
    public void setInspection(long inspection) {
        this.inspection = inspection;
    }

    /**
     * @return The certification
     */
    public long getCertification() {
        return certification;
    }

    /**
     * @param certification The certification
     */
    public void setCertification(long certification) {
        this.certification = certification;
    }

    /**
     * @return The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return The conditionComments
     */
    public String getConditionComments() {
        return conditionComments;
    }

    /**
     * @param conditionComments The condition_comments
     */
    public void setConditionComments(String conditionComments) {
        this.conditionComments = conditionComments;
    }

    /**
     * @return The dealerLot
     */
    public String getDealerLot() {
        return dealerLot;
    }

    /**
     * @param dealerLot The dealer_lot
     */
    public void setDealerLot(String dealerLot) {
        this.dealerLot = dealerLot;
    }

    /**
     * @return The featured
     */
    public long getFeatured() {
        return featured;
    }

    /**
     * @param featured The featured
     */
    public void setFeatured(long featured) {
        this.featured = featured;
    }

    /**
     * @return The createdOn
     */
    public String getCreatedOn() {
        // Returned unparsed. A caller that converts it to a date must handle null and format
        // errors itself.
        return createdOn;
    }

    /**
     * @param createdOn The created_on
     */
    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * @return The expiresOn
     */
    public String getExpiresOn() {
        return expiresOn;
    }

    /**
     * @param expiresOn The expires_on
     */
    public void setExpiresOn(String expiresOn) {
        this.expiresOn = expiresOn;
    }

    /**
     * @return The editOn
     */
    public String getEditOn() {
        return editOn;
    }

    /**
     * @param editOn The edit_on
     */
    public void setEditOn(String editOn) {
        this.editOn = editOn;
    }

    /**
     * @return The comment1
     */
    public String getComment1() {
        return comment1;
    }

    /**
     * @param comment1 The comment1
     */
    public void setComment1(String comment1) {
        this.comment1 = comment1;
    }

    /**
     * @return The comment2
     */
    public String getComment2() {
        return comment2;
    }

    /**
     * @param comment2 The comment2
     */
    public void setComment2(String comment2) {
        this.comment2 = comment2;
    }

    /**
     * @return The comment3
     */
    public String getComment3() {
        return comment3;
    }

    /**
     * @param comment3 The comment3
     */
    public void setComment3(String comment3) {
        this.comment3 = comment3;
    }

    /**
     * @return The marketClass
     */
    public String getMarketClass() {
        return marketClass;
    }

    /**
     * @param marketClass The market_class
     */
    public void setMarketClass(String marketClass) {
        this.marketClass = marketClass;
    }

    /**
     * @return The categorizedOptions
     */
    public String getCategorizedOptions() {
        return categorizedOptions;
    }

    /**
     * @param categorizedOptions The categorized_options
     */
    public void setCategorizedOptions(String categorizedOptions) {
        this.categorizedOptions = categorizedOptions;
    }

    /**
     * @return The conditionGrading
     */
    public String getConditionGrading() {
        return conditionGrading;
    }

    /**
     * @param conditionGrading The condition_grading
     */
    public void setConditionGrading(String conditionGrading) {
        this.conditionGrading = conditionGrading;
    }

    /**
     * @return The conditionGradingOld
     */
    public String getConditionGradingOld() {
        return conditionGradingOld;
    }

    /**
     * @param conditionGradingOld The condition_grading_old
     */
    public void setConditionGradingOld(String conditionGradingOld) {
        this.conditionGradingOld = conditionGradingOld;
    }

    /**
     * @return The subCategory
     */
    public String getSubCategory() {
        return subCategory;
    }

    /**
     * @param subCategory The sub_category
     */
    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    /**
     * @return The currencyTruck
     */
    public String getCurrencyTruck() {
        return currencyTruck;
    }

    /**
     * @param currencyTruck The currency_truck
     */
    public void setCurrencyTruck(String currencyTruck) {
        this.currencyTruck = currencyTruck;
    }

    /**
     * @return The quantity
     */
    public String getQuantity() {
        // quantity is a String, so a value like "3" must be parsed before any arithmetic.
        return quantity;
    }

    /**
     * @param quantity The quantity
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * @return The truckStatus
     */
    public String getTruckStatus() {
        return truckStatus;
    }

    /**
     * @param truckStatus The truck_status
     */
    public void setTruckStatus(String truckStatus) {
        this.truckStatus = truckStatus;
    }

    /**
     * @return The trailerStatus
     */
    public String getTrailerStatus() {
        return trailerStatus;
    }

    /**
     * @param trailerStatus The trailer_status
     */
    public void setTrailerStatus(String trailerStatus) {
        this.trailerStatus = trailerStatus;
    }

    /**
     * @return The statusDetails
     */
    public String getStatusDetails() {
        return statusDetails;
    }

    /**
     * @param statusDetails The status_details
     */
    public void setStatusDetails(String statusDetails) {
        this.statusDetails = statusDetails;
    }

    /**
     * @return The location
     */
    public String getLocation() {
        return location;
    }

    /**
     * @param location The location
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * @return The overDrive
     */
    public long getOverDrive() {
        return overDrive;
    }

    /**
     * @param overDrive The over_drive
     */
    public void setOverDrive(long overDrive) {
        this.overDrive = overDrive;
    }

    /**
     * @return The ratio
     */
    public String getRatio() {
        return ratio;
    }

    /**
     * @param ratio The ratio
     */
    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    /**
     * @return The wheelBase
     */
    public String getWheelBase() {
        return wheelBase;
    }

    /**
     * @param wheelBase The wheel_base
     */
    public void setWheelBase(String wheelBase) {
        this.wheelBase = wheelBase;
    }

    /**
     * @return The axleType
     */
    public String getAxleType() {
        return axleType;
    }

    /**
     * @param axleType The axle_type
     */
    public void setAxleType(String axleType) {
        this.axleType = axleType;
    }

    /**
     * @return The spreadAxle
     */
    public String getSpreadAxle() {
        return spreadAxle;
    }

    /**
     * @param spreadAxle The spread_axle
     */
    public void setSpreadAxle(String spreadAxle) {
        this.spreadAxle = spreadAxle;
    }

    /**
     * @return The frontAxle
     */
    public String getFrontAxle() {
        return frontAxle;
    }

    /**
     * @param frontAxle The front_axle
     */
    public void setFrontAxle(String frontAxle) {
        this.frontAxle = frontAxle;
    }

    /**
     * @return The rearAxle
     */
    public String getRearAxle() {
        return rearAxle;
    }

    /**
     * @param rearAxle The rear_axle
     */
    public void setRearAxle(String rearAxle) {
        this.rearAxle = rearAxle;
    }

    /**
     * @return The internalHeight
     */
    public String getInternalHeight() {
        return internalHeight;
    }

    /**
     * @param internalHeight The internal_height
     */
    public void setInternalHeight(String internalHeight) {
        this.internalHeight = internalHeight;
    }

    /**
     * @return The sleeperType
     */
    public String getSleeperType() {
        return sleeperType;
    }

    /**
     * @param sleeperType The sleeper_type
     */
    public void setSleeperType(String sleeperType) {
        this.sleeperType = sleeperType;
    }

    /**
     * @return The insulated
     */
    public String getInsulated() {
        return insulated;
    }

    /**
     * @param insulated The insulated
     */
    public void setInsulated(String insulated) {
        this.insulated = insulated;
    }

    /**
     * @return The passengers
     */
    public String getPassengers() {
        return passengers;
    }

    /**
     * @param passengers The passengers
     */
    public void setPassengers(String passengers) {
        this.passengers = passengers;
    }

    /**
     * @return The doorsDescription
     */
    public String getDoorsDescription() {
        return doorsDescription;
    }

    /**
     * @param doorsDescription The doors_description
     */
    public void setDoorsDescription(String doorsDescription) {
        this.doorsDescription = doorsDescription;
    }

    /**
     * @return The sideDoors
     */
    public String getSideDoors() {
        return sideDoors;
    }

    /**
     * @param sideDoors The side_doors
     */
    public void setSideDoors(String sideDoors) {
        this.sideDoors = sideDoors;
    }

    /**
     * @return The dumpLocation
     */
    public String getDumpLocation() {
        return dumpLocation;
    }

    /**
     * @param dumpLocation The dump_location
     */
    public void setDumpLocation(String dumpLocation) {
        this.dumpLocation = dumpLocation;
    }

    /**
     * @return The flatbed
     */
    public String getFlatbed() {
        return flatbed;
    }

    /**
     * @param flatbed The flatbed
     */
    public void setFlatbed(String flatbed) {
        this.flatbed = flatbed;
    }

    /**
     * @return The cab
     */
    public String getCab() {
        return cab;
    }

    /**
     * @param cab The cab
     */
    public void setCab(String cab) {
        this.cab = cab;
    }

    /**
     * @return The composition
     */
    public String getComposition() {
        return composition;
    }

    /**
     * @param composition The composition
     */
    public void setComposition(String composition) {
        this.composition = composition;
    }

    /**
     * @return The tankType
     */
    public String getTankType() {
        return tankType;
    }

    /**
     * @param tankType The tank_type
     */
    public void setTankType(String tankType) {
        this.tankType = tankType;
    }

    /**
     * @return The extendable
     */
    public String getExtendable() {
        return extendable;
    }

    /**
     * @param extendable The extendable
     */
    public void setExtendable(String extendable) {
        this.extendable = extendable;
    }

    /**
     * @return The detachable
     */
    public String getDetachable() {
        return detachable;
    }

    /**
     * @param detachable The detachable
     */
    public void setDetachable(String detachable) {
        this.detachable = detachable;
    }

    /**
     * @return The bottomLoad
     */
    public String getBottomLoad() {
        return bottomLoad;
    }

    /**
     * @param bottomLoad The bottom_load
     */
    public void setBottomLoad(String bottomLoad) {
        this.bottomLoad = bottomLoad;
    }

    /**
     * @return The compartments
     */
    public String getCompartments() {
        return compartments;
    }

    /**
     * @param compartments The compartments
     */
    public void setCompartments(String compartments) {
        this.compartments = compartments;
    }

    /**
     * @return The pneumaticSize
     */
    public String getPneumaticSize() {
        return pneumaticSize;
    }

    /**
     * @param pneumaticSize The pneumatic_size
     */
    public void setPneumaticSize(String pneumaticSize) {
        this.pneumaticSize = pneumaticSize;
    }

    /**
     * @return The vaporRecover
     */
    public String getVaporRecover() {
        return vaporRecover;
    }

    /**
     * @param vaporRecover The vapor_recover
     */
    public void setVaporRecover(String vaporRecover) {
        this.vaporRecover = vaporRecover;
    }

    /**
     * @return The hoppers
     */
    public String getHoppers() {
        return hoppers;
    }

    /**
     * @param hoppers The hoppers
     */
    public void setHoppers(String hoppers) {
        this.hoppers = hoppers;
    }

    /**
     * @return The gallons
     */
    public String getGallons() {
        return gallons;
    }

    /**
     * @param gallons The gallons
     */
    public void setGallons(String gallons) {
        this.gallons = gallons;
    }

    /**
     * @return The reeferManufacturer
     */
    public String getReeferManufacturer() {
        return reeferManufacturer;
    }

    /**
     * @param reeferManufacturer The reefer_manufacturer
     */
    public void setReeferManufacturer(String reeferManufacturer) {
        this.reeferManufacturer = reeferManufacturer;
    }

    /**
     * @return The cars
     */
    public String getCars() {
        return cars;
    }

    /**
     * @param cars The cars
     */
    public void setCars(String cars) {
        this.cars = cars;
    }

    /**
     * @return The slides
     */
    public long getSlides() {
        // slides is numeric and defaults to 0; an absent key is indistinguishable from an explicit
        // zero.
        return slides;
    }

    /**
     * @param slides The slides
     */
    public void setSlides(long slides) {
        this.slides = slides;
    }

    /**
     * @return The awnings
     */
    public long getAwnings() {
        return awnings;
    }

    /**
     * @param awnings The awnings
     */
    public void setAwnings(long awnings) {
        this.awnings = awnings;
    }

    /**
     * @return The generator
     */
    public long getGenerator() {
        return generator;
    }

    /**
     * @param generator The generator
     */
    public void setGenerator(long generator) {
        this.generator = generator;
    }

    /**
     * @return The selfContained
     */
    public long getSelfContained() {
        return selfContained;
    }

    /**
     * @param selfContained The self_contained
     */
    public void setSelfContained(long selfContained) {
        this.selfContained = selfContained;
    }

    /**
     * @return The sleeps
     */
    public String getSleeps() {
        return sleeps;
    }

    /**
     * @param sleeps The sleeps
     */
    public void setSleeps(String sleeps) {
        this.sleeps = sleeps;
    }

    /**
     * @return The dryWeight
     */
    public String getDryWeight() {
        return dryWeight;
    }

    /**
     * @param dryWeight The dry_weight
     */
    public void setDryWeight(String dryWeight) {
        this.dryWeight = dryWeight;
    }

    /**
     * @return The chassis
     */
    public String getChassis() {
        return chassis;
    }

    /**
     * @param chassis The chassis
     */
    public void setChassis(String chassis) {
        this.chassis = chassis;
    }

    /**
     * @return The priceHeader
     */
    public String getPriceHeader() {
        return priceHeader;
    }

    /**
     * @param priceHeader The price_header
     */
    public void setPriceHeader(String priceHeader) {
        this.priceHeader = priceHeader;
    }

    /**
     * @return The engineMake
     */
    public String getEngineMake() {
        return engineMake;
    }

    /**
     * @param engineMake The engine_make
     */
    public void setEngineMake(String engineMake) {
        this.engineMake = engineMake;
    }

    /**
     * @return The waterCapacity
     */
    public long getWaterCapacity() {
        return waterCapacity;
    }

    /**
     * @param waterCapacity The water_capacity
     */
    public void setWaterCapacity(long waterCapacity) {
        this.waterCapacity = waterCapacity;
    }

    /**
     * @return The airConditioners
     */
    public long getAirConditioners() {
        return airConditioners;
    }

    /**
     * @param airConditioners The air_conditioners
     */
    public void setAirConditioners(long airConditioners) {
        this.airConditioners = airConditioners;
    }

    /**
     * @return The axles
     */
    public String getAxles() {
        return axles;
    }

    /**
     * @param axles The axles
     */
    public void setAxles(String axles) {
        this.axles = axles;
    }

    /**
     * @return The brakeType
     */
    public String getBrakeType() {
        return brakeType;
    }

    /**
     * @param brakeType The brake_type
     */
    public void setBrakeType(String brakeType) {
        this.brakeType = brakeType;
    }

    /**
     * @return The suspension
     */
    public String getSuspension() {
        return suspension;
    }

    /**
     * @param suspension The suspension
     */
    public void setSuspension(String suspension) {
        this.suspension = suspension;
    }

    /**
     * @return The tires
     */
    public String getTires() {
        return tires;
    }

    /**
     * @param tires The tires
     */
    public void setTires(String tires) {
        this.tires = tires;
    }

    /**
     * @return The wheels
     */
    public String getWheels() {
        return wheels;
    }

    /**
     * @param wheels The wheels
     */
    public void setWheels(String wheels) {
        this.wheels = wheels;
    }

    /**
     * @return The size
     */
    public String getSize() {
        return size;
    }

    /**
     * @param size The size
     */
    public void setSize(String size) {
        this.size = size;
    }

    /**
     * @return The gvwr
     */
    public String getGvwr() {
        return gvwr;
    }

    /**
     * @param gvwr The gvwr
     */
    public void setGvwr(String gvwr) {
        this.gvwr = gvwr;
    }

    /**
     * @return The payload
     */
    public String getPayload() {
        return payload;
    }

    /**
     * @param payload The payload
     */
    public void setPayload(String payload) {
        this.payload = payload;
    }

    /**
     * @return The floor
     */
    public String getFloor() {
        return floor;
    }

    /**
     * @param floor The floor
     */
    public void setFloor(String floor) {
        this.floor = floor;
    }

    /**
     * @return The gate
     */
    public String getGate() {
        return gate;
    }

    /**
     * @param gate The gate
     */
    public void setGate(String gate) {
        this.gate = gate;
    }

    /**
     * @return The safetyChains
     */
    public String getSafetyChains() {
        return safetyChains;
    }

    /**
     * @param safetyChains The safety_chains
     */
    public void setSafetyChains(String safetyChains) {
        this.safetyChains = safetyChains;
    }

    /**
     * @return The coupler
     */
    public String getCoupler() {
        return coupler;
    }

    /**
     * @param coupler The coupler
     */
    public void setCoupler(String coupler) {
        this.coupler = coupler;
    }

    /**
     * @return The tongue
     */
    public String getTongue() {
        return tongue;
    }

    /**
     * @param tongue The tongue
     */
    public void setTongue(String tongue) {
        this.tongue = tongue;
    }

    /**
     * @return The frame
     */
    public String getFrame() {
        return frame;
    }

    /**
     * @param frame The frame
     */
    public void setFrame(String frame) {
        this.frame = frame;
    }

    /**
     * @return The jack
     */
    public String getJack() {
        return jack;
    }

    /**
     * @param jack The jack
     */
    public void setJack(String jack) {
        this.jack = jack;
    }

    /**
     * @return The deckWidth
     */
    public String getDeckWidth() {
        return deckWidth;
    }

    /**
     * @param deckWidth The deck_width
     */
    public void setDeckWidth(String deckWidth) {
        this.deckWidth = deckWidth;
    }

    /**
     * @return The deckHeight
     */
    public String getDeckHeight() {
        return deckHeight;
    }

    /**
     * @param deckHeight The deck_height
     */
    public void setDeckHeight(String deckHeight) {
        this.deckHeight = deckHeight;
    }

    /**
     * @return The ramps
     */
    public String getRamps() {
        return ramps;
    }

    /**
     * @param ramps The ramps
     */
    public void setRamps(String ramps) {
        this.ramps = ramps;
    }

    /**
     * @return The fenders
     */
    public String getFenders() {
        return fenders;
    }

    /**
     * @param fenders The fenders
     */
    public void setFenders(String fenders) {
        this.fenders = fenders;
    }

    /**
     * @return The charger
     */
    public String getCharger() {
        return charger;
    }

    /**
     * @param charger The charger
     */
    public void setCharger(String charger) {
        this.charger = charger;
    }

    /**
     * @return The saleDate
     */
    public String getSaleDate() {
        return saleDate;
    }

    /**
     * @param saleDate The sale_date
     */
    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    /**
     * @return The options
     */
    public List<String> getOptions() {
        // Returns the held list itself, not a copy. Adding to or clearing the returned list
        // changes this Vehicle, and the result may be null.
        return options;
    }

    /**
     * @param options The options
     */
    public void setOptions(List<String> options) {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // up here as well. null is accepted.
        this.options = options;
    }

    /**
     * @return The youtubeVideos
     */
    public String[] getYoutubeVideos() {
        // Returns the internal array, so writing into an element changes this Vehicle's value. The
        // result may be null.
        return youtubeVideos;
    }

    /**
     * @param youtubeVideos The youtube_videos
     */
    public void setYoutubeVideos(String[] youtubeVideos) {
        // Stores the given array reference without copying it; null is allowed and is parceled as
        // null.
        this.youtubeVideos = youtubeVideos;
    }

    /**
     * @return The images
     */
    public List<Long> getImages() {
        // Returns the held list directly. After unparceling it is never null, but on a Gson-built
        // object it can be.
        return images;
    }

    /**
     * @param images The images
     */
    public void setImages(List<Long> images) {
        // Keeps the caller's list reference. A null set here is accepted and later handed to
        // writeList during parceling.
        this.images = images;
    }

    /**
     * @return The imagesHash
     */
    public String getImagesHash() {
        return imagesHash;
    }

    /**
     * @param imagesHash The images_hash
     */
    public void setImagesHash(String imagesHash) {
        this.imagesHash = imagesHash;
    }

    /**
     * @return The eTagVehicle
     */
    public long geteTagVehicle() {
        // Returns 0 when e_tag_vehicle was absent.
        return eTagVehicle;
    }

    /**
     * @param eTagVehicle The e_tag_vehicle
     */
    public void seteTagVehicle(long eTagVehicle) {
        // Stores the value as given. Nothing here compares it with any earlier value.
        this.eTagVehicle = eTagVehicle;
    }

    /**
     * String values are wrapped in single quotes and numeric ones are not. A null make prints as
     * make='null' and an absent year as year=0. The lists use their own toString, for example
     * images=[12, 13], and a null list prints as null.
     */
    @Override
    public String toString() {
        // String concatenation turns every null reference into the text null, so this method never
        // throws for absent fields, even when the whole object is empty.
        return "Vehicle{" +
                "vehicleId=" + vehicleId +
                ", msrp='" + msrp + '\'' +
                ", price='" + price + '\'' +
                ", internetPrice='" + internetPrice + '\'' +
                ", monthlyPrice='" + monthlyPrice + '\'' +
                ", vehicleID='" + vehicleID + '\'' +
                ", userID=" + userID +
                ", status='" + status + '\'' +
                ", condition=" + condition +
                ", conditionScore='" + conditionScore + '\'' +
                ", vin='" + vin + '\'' +
                ", year=" + year +
                ", make='" + make + '\'' +
                ", model='" + model + '\'' +
                ", trim='" + trim + '\'' +
                ", stock='" + stock + '\'' +
                ", motorizedType='" + motorizedType + '\'' +
                ", body='" + body + '\'' +
                ", exterior=" + exterior +
                ", interior=" + interior +
                ", doors='" + doors + '\'' +
                ", engineCyl='" + engineCyl + '\'' +
                ", transmission='" + transmission + '\'' +
                ", driveType='" + driveType + '\'' +
                ", fuelType='" + fuelType + '\'' +
                ", warranty=" + warranty +
                ", licensePlate='" + licensePlate + '\'' +
                ", mmCode='" + mmCode + '\'' +
                ", patent='" + patent + '\'' +
                ", ballast='" + ballast + '\'' +
                ", enginePower='" + enginePower + '\'' +
                ", engineCapacity='" + engineCapacity + '\'' +
                ", typeOfMotor='" + typeOfMotor + '\'' +
                ", length='" + length + '\'' +
                ", breadth='" + breadth + '\'' +
                ", draft='" + draft + '\'' +
                ", propellant='" + propellant + '\'' +
                ", uniqueOwner='" + uniqueOwner + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                ", steering='" + steering + '\'' +
                ", savingPlan='" + savingPlan + '\'' +
                ", averageFeeAmount='" + averageFeeAmount + '\'' +
                ", financing='" + financing + '\'' +
                ", quantityOfFees='" + quantityOfFees + '\'' +
                ", quantityOfPaidFees='" + quantityOfPaidFees + '\'' +
                ", adjucationFee='" + adjucationFee + '\'' +
                ", suscriptionFee='" + suscriptionFee + '\'' +
                ", sellAmount='" + sellAmount + '\'' +
                ", fullFreeAmount='" + fullFreeAmount + '\'' +
                ", freeText='" + freeText + '\'' +
                ", mileage='" + mileage + '\'' +
                ", priceStart=" + priceStart +
                ", priceMin=" + priceMin +
                ", priceFrequency=" + priceFrequency +
                ", priceDownRate=" + priceDownRate +
                ", priceDownDate='" + priceDownDate + '\'' +
                ", priceConsigned=" + priceConsigned +
                ", priceWholesale=" + priceWholesale +
                ", priceCurrent=" + priceCurrent +
                ", priceCost=" + priceCost +
                ", priceMonthly=" + priceMonthly +
                ", priceMsrp=" + priceMsrp +
                ", priceBookvalue=" + priceBookvalue +
                ", priceInternet=" + priceInternet +
                ", priceUser1=" + priceUser1 +
                ", priceUser2=" + priceUser2 +
                ", priceUser3=" + priceUser3 +
                ", engineSize='" + engineSize + '\'' +
                ", warrantyDescription='" + warrantyDescription + '\'' +
                ", inspection=" + inspection +
                ", certification=" + certification +
                ", description='" + description + '\'' +
                ", conditionComments='" + conditionComments + '\'' +
                ", dealerLot='" + dealerLot + '\'' +
                ", featured=" + featured +
                ", createdOn='" + createdOn + '\'' +
                ", expiresOn='" + expiresOn + '\'' +
                ", editOn='" + editOn + '\'' +
                ", comment1='" + comment1 + '\'' +
                ", comment2='" + comment2 + '\'' +
                ", comment3='" + comment3 + '\'' +
                ", marketClass='" + marketClass + '\'' +
                ", categorizedOptions='" + categorizedOptions + '\'' +
                ", conditionGrading='" + conditionGrading + '\'' +
                ", conditionGradingOld='" + conditionGradingOld + '\'' +
                ", subCategory='" + subCategory + '\'' +
                ", currencyTruck='" + currencyTruck + '\'' +
                ", quantity='" + quantity + '\'' +
                ", truckStatus='" + truckStatus + '\'' +
                ", trailerStatus='" + trailerStatus + '\'' +
                ", statusDetails='" + statusDetails + '\'' +
                ", location='" + location + '\'' +
                ", overDrive=" + overDrive +
                ", ratio='" + ratio + '\'' +
                ", wheelBase='" + wheelBase + '\'' +
                ", axleType='" + axleType + '\'' +
                ", spreadAxle='" + spreadAxle + '\'' +
                ", frontAxle='" + frontAxle + '\'' +
                ", rearAxle='" + rearAxle + '\'' +
                ", internalHeight='" + internalHeight + '\'' +
                ", sleeperType='" + sleeperType + '\'' +
                ", insulated='" + insulated + '\'' +
                ", passengers='" + passengers + '\'' +
                ", doorsDescription='" + doorsDescription + '\'' +
                ", sideDoors='" + sideDoors + '\'' +
                ", dumpLocation='" + dumpLocation + '\'' +
                ", flatbed='" + flatbed + '\'' +
                ", cab='" + cab + '\'' +
                ", composition='" + composition + '\'' +
                ", tankType='" + tankType + '\'' +
                ", extendable='" + extendable + '\'' +
                ", detachable='" + detachable + '\'' +
                ", bottomLoad='" + bottomLoad + '\'' +
                ", compartments='" + compartments + '\'' +
                ", pneumaticSize='" + pneumaticSize + '\'' +
                ", vaporRecover='" + vaporRecover + '\'' +
                ", hoppers='" + hoppers + '\'' +
                ", gallons='" + gallons + '\'' +
                ", reeferManufacturer='" + reeferManufacturer + '\'' +
                ", cars='" + cars + '\'' +
                ", slides=" + slides +
                ", awnings=" + awnings +
                ", generator=" + generator +
                ", selfContained=" + selfContained +
                ", sleeps='" + sleeps + '\'' +
                ", dryWeight='" + dryWeight + '\'' +
                ", chassis='" + chassis + '\'' +
                ", priceHeader='" + priceHeader + '\'' +
                ", engineMake='" + engineMake + '\'' +
                ", waterCapacity=" + waterCapacity +
                ", airConditioners=" + airConditioners +
                ", axles='" + axles + '\'' +
                ", brakeType='" + brakeType + '\'' +
                ", suspension='" + suspension + '\'' +
                ", tires='" + tires + '\'' +
                ", wheels='" + wheels + '\'' +
                ", size='" + size + '\'' +
                ", gvwr='" + gvwr + '\'' +
                ", payload='" + payload + '\'' +
                ", floor='" + floor + '\'' +
                ", gate='" + gate + '\'' +
                ", safetyChains='" + safetyChains + '\'' +
                ", coupler='" + coupler + '\'' +
                ", tongue='" + tongue + '\'' +
                ", frame='" + frame + '\'' +
                ", jack='" + jack + '\'' +
                ", deckWidth='" + deckWidth + '\'' +
                ", deckHeight='" + deckHeight + '\'' +
                ", ramps='" + ramps + '\'' +
                ", fenders='" + fenders + '\'' +
                ", charger='" + charger + '\'' +
                ", saleDate='" + saleDate + '\'' +
                ", options=" + options +
                ", youtubeVideos=" + Arrays.toString(youtubeVideos) +
                ", images=" + images +
                ", imagesHash='" + imagesHash + '\'' +
                ", eTagVehicle=" + eTagVehicle +
                '}';
    }

    /**
     * Writes the fields in the sequence the Parcel constructor reads them; that sequence is the
     * Parcel format, with no field names or markers. The flags argument is not consulted, so the
     * output is the same for a return value and for any other write.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // vehicleId is the only value written with writeInt, 4 bytes. Every long written below
        // takes 8 bytes, which is why the matching read calls must keep the same types.
        dest.writeInt(((int) vehicleId));
        // writeString accepts null and records it as null, which the matching readString turns
        // back into null. Absent JSON Strings survive the round trip.
        dest.writeString(msrp);
        dest.writeString(price);
        dest.writeString(internetPrice);
        dest.writeString(monthlyPrice);
        dest.writeString(vehicleID);
        // userID goes out as a long right after the String vehicleID, mirroring the read order in
        // the constructor.
        dest.writeLong(((long) userID));
        dest.writeString(status);
        dest.writeLong(((long) condition));
        dest.writeString(conditionScore);
        dest.writeString(vin);
        dest.writeLong(((long) year));
        dest.writeString(make);
        dest.writeString(model);
        dest.writeString(trim);
        dest.writeString(stock);
        dest.writeString(motorizedType);
        dest.writeString(body);
        dest.writeLong(((long) exterior));
        dest.writeLong(((long) interior));
        dest.writeString(doors);
        dest.writeString(engineCyl);
        dest.writeString(transmission);
        dest.writeString(driveType);
        dest.writeString(fuelType);
        dest.writeLong(((long) warranty));
        dest.writeString(licensePlate);
        dest.writeString(mmCode);
        dest.writeString(patent);
        dest.writeString(ballast);
        dest.writeString(enginePower);
        dest.writeString(engineCapacity);
        dest.writeString(typeOfMotor);
        dest.writeString(length);
        dest.writeString(breadth);
        dest.writeString(draft);
        dest.writeString(propellant);
        dest.writeString(uniqueOwner);
        dest.writeString(width);
        dest.writeString(height);
        dest.writeString(steering);
        dest.writeString(savingPlan);
        dest.writeString(averageFeeAmount);
        dest.writeString(financing);
        dest.writeString(quantityOfFees);
        dest.writeString(quantityOfPaidFees);
        dest.writeString(adjucationFee);
        dest.writeString(suscriptionFee);
        dest.writeString(sellAmount);
        dest.writeString(fullFreeAmount);
        dest.writeString(freeText);
        dest.writeString(mileage);
        // From here to priceUser3, the writes are longs except priceDownDate. The mix and order
        // must match the reads exactly, or each later field receives its neighbour's bytes.
        dest.writeLong(((long) priceStart));
        dest.writeLong(((long) priceMin));
        dest.writeLong(((long) priceFrequency));
        dest.writeLong(((long) priceDownRate));
        dest.writeString(priceDownDate);
        dest.writeLong(((long) priceConsigned));
        dest.writeLong(((long) priceWholesale));
        dest.writeLong(((long) priceCurrent));
        dest.writeLong(((long) priceCost));
        dest.writeLong(((long) priceMonthly));
        dest.writeLong(((long) priceMsrp));
        dest.writeLong(((long) priceBookvalue));
        dest.writeLong(((long) priceInternet));
        dest.writeLong(((long) priceUser1));
        dest.writeLong(((long) priceUser2));
        dest.writeLong(((long) priceUser3));
        dest.writeString(engineSize);
        dest.writeString(warrantyDescription);
        dest.writeLong(((long) inspection));
        dest.writeLong(((long) certification));
        dest.writeString(description);
        dest.writeString(conditionComments);
        dest.writeString(dealerLot);
        dest.writeLong(((long) featured));
        dest.writeString(createdOn);
        dest.writeString(expiresOn);
        dest.writeString(editOn);
        dest.writeString(comment1);
        dest.writeString(comment2);
        dest.writeString(comment3);
        dest.writeString(marketClass);
        dest.writeString(categorizedOptions);
        dest.writeString(conditionGrading);
        dest.writeString(conditionGradingOld);
        dest.writeString(subCategory);
        dest.writeString(currencyTruck);
        dest.writeString(quantity);
        dest.writeString(truckStatus);
        dest.writeString(trailerStatus);
        dest.writeString(statusDetails);
        dest.writeString(location);
        dest.writeLong(((long) overDrive));
        dest.writeString(ratio);
        dest.writeString(wheelBase);
        dest.writeString(axleType);
        dest.writeString(spreadAxle);
        dest.writeString(frontAxle);
        dest.writeString(rearAxle);
        dest.writeString(internalHeight);
        dest.writeString(sleeperType);
        dest.writeString(insulated);
        dest.writeString(passengers);
        dest.writeString(doorsDescription);
        dest.writeString(sideDoors);
        dest.writeString(dumpLocation);
        dest.writeString(flatbed);
        dest.writeString(cab);
        dest.writeString(composition);
        dest.writeString(tankType);
        dest.writeString(extendable);
        dest.writeString(detachable);
        dest.writeString(bottomLoad);
        dest.writeString(compartments);
        dest.writeString(pneumaticSize);
        dest.writeString(vaporRecover);
        dest.writeString(hoppers);
        dest.writeString(gallons);
        dest.writeString(reeferManufacturer);
        dest.writeString(cars);
        // The four writeLong calls for slides through selfContained form a block that the
        // constructor reads in the same order.
        dest.writeLong(((long) slides));
        dest.writeLong(((long) awnings));
        dest.writeLong(((long) generator));
        dest.writeLong(((long) selfContained));
        dest.writeString(sleeps);
        dest.writeString(dryWeight);
        dest.writeString(chassis);
        dest.writeString(priceHeader);
        dest.writeString(engineMake);
        dest.writeLong(((long) waterCapacity));
        dest.writeLong(((long) airConditioners));
        dest.writeString(axles);
        dest.writeString(brakeType);
        dest.writeString(suspension);
        dest.writeString(tires);
        dest.writeString(wheels);
        dest.writeString(size);
        dest.writeString(gvwr);
        dest.writeString(payload);
        dest.writeString(floor);
        dest.writeString(gate);
        dest.writeString(safetyChains);
        dest.writeString(coupler);
        dest.writeString(tongue);
        dest.writeString(frame);
        dest.writeString(jack);
        dest.writeString(deckWidth);
        dest.writeString(deckHeight);
        dest.writeString(ramps);
        dest.writeString(fenders);
        dest.writeString(charger);
        dest.writeString(saleDate);
        // writeStringList accepts null, and createStringArrayList then returns null, so an absent
        // options list stays absent after parceling.
        dest.writeStringList(options);
        // writeStringArray is paired with createStringArray in the constructor; a String array
        // must not be switched to list calls on only one side.
        dest.writeStringArray(youtubeVideos);
        // writeList records the element count followed by each Long with a type tag. readList in
        // the constructor reads that count and those tags back into the fresh ArrayList.
        dest.writeList(images);
        dest.writeString(imagesHash);
        // The final write, matching the final readLong in the constructor. New fields appended
        // after it need a matching read appended after that read.
        dest.writeLong(((long) eTagVehicle));
    }

    public int describeContents() {
        // 0 means none of the written values is a file descriptor; the CONTENTS_FILE_DESCRIPTOR
        // bit stays clear.
        return 0;
    }

}
