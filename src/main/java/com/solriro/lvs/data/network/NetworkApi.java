package com.solriro.lvs.data.network;

import com.solriro.lvs.data.network.model.ReadInventoryResponse;
import com.solriro.lvs.data.network.model.Status;
import com.solriro.lvs.data.network.model.User;
import com.solriro.lvs.data.network.model.VehicleResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NetworkApi {


    /*
    action = user/signin
    method = post
    parameters:
        - domain
        - login
        - password
        - uuid
        - application
        - version
    */
    // Authenticate user; the password goes in the form body, out of the URL
    @FormUrlEncoded
    @POST("/api/user/signin")
    Observable<User> signin(@Query("domain") String domain,
                              @Query("login") String login,
                              @Field("password") String password,
                              @Query("uuid") String uuid,
                              @Query("application") String application,
                              @Query("version") String version);

    @POST("/api/user/auth")
    Observable<User> login(@Query("uuid") String uuid, @Query("token") String token);

    User auth(@Query("uuid") String uuid, @Query("token") String token);

    /*  lvs/getstatus
    uuid   unique identifier of the user device.
    token   token that allows API access.
    lvs_uid   LVS unit unique identifier.
     */
    @POST("/api/lvs/getstatus/")
    Observable<Status> getStatus(@Query("uuid") String uuid,
                                 @Query("token") String token,
                                 @Query("lvs_uid") String lvsUid);




 /*  lvs/setstatus
    uuid   unique identifier of the user device.
    token   token that allows API access.
    lvs_uid   LVS unit unique identifier.
    lvs_status   LVS unit status.
     */

    @POST("/api/lvs/setstatus/")
    Observable<Status> setStatus(@Query("uuid") String uuid,
                                 @Query("token") String token,
                                 @Query("lvs_uid") String lvs_uid,
                                 @Query("lvs_status") String lvs_status);

    @POST("/api/lvs/setstatus/")
    Observable<Status> setStatus(@Query("uuid") String uuid,
                                 @Query("token") String token,
                                 @Query("lvs_uid") String lvs_uid,
                                 @Query("lvs_status") String lvs_status,
                                 @Query("video_width") int video_width,
                                 @Query("video_height") int video_height);

    /*  api/lvs/setnewchannel
    uuid   unique identifier of the user device.
    token   token that allows API access.
    lvs_uid   LVS unit unique identifier.
    vehicle_id   vehicle id to stream
    lvs_part_data   json_encoded array of part data
     */
    @POST("/api/lvs/setnewchannel/")
    Observable<Status> setnewchannel(@Query("uuid") String uuid,
                                         @Query("token") String token,
                                         @Query("lvs_uid") String lvs_uid,
                                         @Query("vehicle_id") String vehicle_id,
                                         @Query("lvs_part_data") String lvs_part_data);

    /*  /api/vcr/readbatch
    uuid   unique identifier of the user device.
    token   token that allows API access.
    vehicle_ids[]   id of vehicles
     */
    @POST("/api/vcr/readbatch/")
    Observable<ResponseBody> readbatch(@Query("uuid") String uuid,
                                       @Query("token") String token,
                                       @Query("vehicle_ids") int[] vehicle_ids);

    /*
    /api/vehicle/read
    uuid   unique identifier of the user device.
    token   token that allows API access.
    vehicle_id   vehicle id
     */
    @POST("/api/vehicle/read/")
    Observable<VehicleResponse> vehicleRead(@Query("uuid") String uuid,
                                            @Query("token") String token,
                                            @Query("vehicle_id") int vehicle_id);


    /*  /api/lvs/readinventory
    uuid 	unique identifier of the user device.
    token 	token that allows API access.
    page 	page index to retrieve.
    limit 	number of records
    */
    @POST("/api/lvs/readinventory/")
    Observable<ReadInventoryResponse> readinventory(@Query("uuid") String uuid,
                                                    @Query("token") String token,
                                                    @Query("page") int page,
                                                    @Query("limit") int limit);

    @GET("/api/vehicle/image/uuid/{uuid}/token/{token}/w/{width}/h/{height}/imagename/{vehicle_id}-{image_id}.jpg")
    Observable<ResponseBody> getVehicleImage(
            @Path("uuid") String uuid,
            @Path("token") String token,
            @Path("width") int width,
            @Path("height") int height,
            @Path("vehicle_id") int vehicle_id,
            @Path("image_id") long image_id);

    /*
    Check the vehicle
    /api/lvs/checkvehicle
    uuid   unique identifier of the user device.
    token   token that allows API access.
    lvs_uid   device unique identifier.
    vin   VIN of the vehicle to check
    vehicle_id   vehicle id
     */
    @POST("/api/lvs/checkvehicle/")
    Observable<Status> checkvehicle(@Query("uuid") String uuid,
                                    @Query("token") String token,
                                    @Query("lvs_uid") String lvs_uid,
                                    @Query("vin") String vin,
                                    @Query("vehicle_id") String vehicle_id);

}
