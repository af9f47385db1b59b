/*
 * Exposes the medal, profile, follow, shop, VIP, relationship-card, settings, visitor and password
 * endpoints of MeApi as suspend functions, each forwarding its arguments to the api method of the
 * same name. Most wrap that call in NetworkFlowUtil.executeCall. fansList, userInfoUpdate,
 * userInfoPage, followList, checkRelation, billRecordUrl and visitorData instead run it in
 * withContext(Dispatchers.IO) and return whatever the api method returns. Most paged calls fix the
 * page size at 20, either as an Int argument or as the string "20" in a query map.
 */
package com.nordalia.me.di

import javax.inject.Inject
import com.nordalia.common.base.BaseRepository
import com.nordalia.common.di.NetworkFlowUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MeRepository @Inject constructor(private val api: MeApi) : BaseRepository() {

    /**
     * medalIds is a single String rather than a list, so joining several ids into one value is up
     * to the caller.
     */
    suspend fun saveMedals(medalIds: String) = NetworkFlowUtil.executeCall {
        api.saveMedals(medalIds)
    }

    suspend fun fetchMedalList() = NetworkFlowUtil.executeCall {
        api.fetchMedalList()
    }

    suspend fun fetchMineMedal() = NetworkFlowUtil.executeCall {
        api.fetchMineMedal()
    }

    suspend fun fetchMedalDetail(medalId: Int) = NetworkFlowUtil.executeCall {
        api.fetchMedalDetail(medalId)
    }

    suspend fun birthdayRewardList() = NetworkFlowUtil.executeCall {
        api.birthdayRewardList()
    }

    suspend fun birthdayRewardReceive() = NetworkFlowUtil.executeCall {
        api.birthdayRewardReceive()
    }

    /**
     * Runs on the IO dispatcher without executeCall, so the caller gets the api.fansList result as
     * it is; the page size is fixed at 20.
     */
    suspend fun fansList(pageNum: Int) = withContext(Dispatchers.IO) {
        api.fansList(pageNum, 20)
    }

    suspend fun charmLevel() = NetworkFlowUtil.executeCall {
        api.charmLevel()
    }

    suspend fun moneyLevel() = NetworkFlowUtil.executeCall {
        api.moneyLevel()
    }

    /**
     * Every parameter defaults to null, so a caller can change one field: userInfoUpdate(nickName
     * = "A") sends a map holding only nick = A.
     */
    suspend fun userInfoUpdate(
        sex: Int? = null,
        nickName: String? = null,
        avatar: String? = null,
        birthday: String? = null,
        desc: String? = null
    ) = withContext(Dispatchers.IO) {
        // Only the fields given are sent; a null value would make Retrofit throw.
        val map = mutableMapOf<String, String>()
        // The server keys differ from the parameter names: sex goes out as gender, as its decimal
        // string, birthday as birthTimestamp and desc as userDesc.
        sex?.let { map["gender"] = it.toString() }
        nickName?.let { map["nick"] = it }
        avatar?.let { map["avatar"] = it }
        birthday?.let { map["birthTimestamp"] = it }
        desc?.let { map["userDesc"] = it }
        // If every argument is null, the map is empty and the request carries no fields.
        api.userInfoUpdate(map)
    }

    suspend fun userInfoPage(uid: String, pageNum: Int) = withContext(Dispatchers.IO) {
        // Every query value must be a String, so pageNum is converted with toString and the page
        // size is the literal "20".
        api.userInfoPage(mapOf("queryUid" to uid, "pageNum" to pageNum.toString(), "pageSize" to "20"))
    }

    suspend fun getUserInfoList(uids: String) = NetworkFlowUtil.executeCall {
        api.getUserInfoList(uids)
    }

    suspend fun followList(pageNum: Int) = withContext(Dispatchers.IO) {
        api.followList(pageNum, 20)
    }

    suspend fun checkRelation(likedUid: String) = withContext(Dispatchers.IO) {
        api.checkRelation(likedUid)
    }

    suspend fun getSVIPRightList() = NetworkFlowUtil.executeCall()
    {
        api.getSVIPRightList()
    }

    suspend fun getVipInfo(memberLevel: Int) = NetworkFlowUtil.executeCall()
    {
        api.getVipInfo(memberLevel)
    }
    suspend fun getMySVIPInfo() = NetworkFlowUtil.executeCall()
    {
        api.getMySVIPInfo()
    }
    /**
     * day is forwarded next to the item id unchanged; purseBubble and purseCar follow the same
     * pattern.
     */
    suspend fun purseHeadwear(headwearId: Int,day:Int) = NetworkFlowUtil.executeCall()
    {
        api.purseHeadwear(headwearId,day)
    }
    suspend fun purseBubble(bubbleId: Int,day:Int) = NetworkFlowUtil.executeCall()
    {
        api.purseBubble(bubbleId,day)
    }

    suspend fun purseCar(carId: Int,day:Int) = NetworkFlowUtil.executeCall()
    {
        api.purseCar(carId,day)
    }

    /**
     * Shop lists page by pageNum with a fixed size of 20; the getMine lists below take a queryUid
     * as well.
     */
    suspend fun getShopHeadwearList(pageNum:Int) = NetworkFlowUtil.executeCall()
    {
        api.getShopHeadwearList(pageNum,20)
    }

    suspend fun getShopCarList(pageNum:Int) = NetworkFlowUtil.executeCall()
    {
        api.getShopCarList(pageNum,20)
    }

    suspend fun getShopBubbleList(pageNum:Int) = NetworkFlowUtil.executeCall()
    {
        api.getShopBubbleList(pageNum,20)
    }
    suspend fun getMineHeadwearList(queryUid:String,pageNum:Int) = NetworkFlowUtil.executeCall()
    {
        api.getMineHeadwearList(queryUid, pageNum, 20)
    }

    suspend fun getMineCarList(queryUid:String,pageNum:Int) = NetworkFlowUtil.executeCall()
    {
        api.getMineCarList(queryUid, pageNum, 20)
    }

    suspend fun getMineBubbleList(queryUid:String,pageNum:Int) = NetworkFlowUtil.executeCall()
    {
        api.getMineBubbleList(queryUid, pageNum, 20)
    }

    suspend fun useHeadwear(headwearId:Int) = NetworkFlowUtil.executeCall()
    {
        api.useHeadwear(headwearId)
    }

    suspend fun useCar(carId:Int) = NetworkFlowUtil.executeCall()
    {
        api.useCar(carId)
    }

    suspend fun useBubble(bubbleId:Int) = NetworkFlowUtil.executeCall()
    {
        api.useBubble(bubbleId)
    }


    suspend fun relationshipCardList() = NetworkFlowUtil.executeCall()
    {
        api.relationshipCardList()
    }

    suspend fun relationshipCardBuy(id:Int) = NetworkFlowUtil.executeCall()
    {
        api.relationshipCardBuy(id)
    }

    suspend fun useRelationshipCard(id:Int,targetUid:String) = NetworkFlowUtil.executeCall()
    {
        api.useRelationshipCard(id,targetUid)
    }

    suspend fun userRelationshipCardFinList() = NetworkFlowUtil.executeCall()
    {
        api.userRelationshipCardFinList()
    }

    suspend fun inviteCP(inviteUid:String,type:Int) = NetworkFlowUtil.executeCall()
    {
        api.inviteCP(inviteUid, type)
    }

    /**
     * No page size is passed here, unlike the other paged calls. A null uid (the first page) is
     * left out of the query.
     */
    suspend fun relationshipUserList(type: Int, uid: String?) = NetworkFlowUtil.executeCall()
    {
        // The first entry makes this a MutableMap<String, String>, which is why type is converted
        // with toString and preUid can be added afterwards.
        val map = mutableMapOf("type" to type.toString())
        uid?.let { map["preUid"] = it }
        api.relationshipUserList(map)
    }

    suspend fun billRecordUrl(
        page: Int,
        billRecord: Int,
        year: Long
    ) = withContext(Dispatchers.IO) {
        // year is a Long sent through toString, so it goes out as its decimal digits; the page
        // size is again the fixed "20".
        api.billRecordUrl(
            mapOf("pageNum" to page.toString(), "pageSize" to "20", "billRecord" to billRecord.toString(), "year" to year.toString())
        )
    }

    suspend fun getAllSettings() = NetworkFlowUtil.executeCall() {
        api.getAllSettings()
    }

    /**
     * Both the setting type and its value are Strings, so any numeric or boolean setting must be
     * converted by the caller.
     */
    suspend fun updateSettings(type: String, value: String) = NetworkFlowUtil.executeCall() {
        api.updateSettings(type, value)

    }
    /**
     * beVisitorUid is an Int, while the other uid parameters in this class, such as likedUid and
     * targetUid, are Strings.
     */
    suspend fun visitorSave(beVisitorUid: Int) = NetworkFlowUtil.executeCall() {
        api.visitorSave(beVisitorUid)
    }

    suspend fun visitorData() = withContext(Dispatchers.IO) {
        api.visitorData()
    }
    suspend fun manualConvertSVIP() = NetworkFlowUtil.executeCall()
    {
        api.manualConvertSVIP()
    }

    /**
     * None of the three arguments has a default, so giveUid must always be supplied.
     */
    suspend fun buyVip(
        memberId: String,
        type: Int,
        giveUid: String
    ) = NetworkFlowUtil.executeCall {
        api.buyVip(memberId, type, giveUid)
    }
    /**
     * Nothing here checks that password equals confirmPwd; all three strings are forwarded as
     * given.
     */
    suspend fun changePwd(
        password: String,
        confirmPwd: String,
        oldPwd: String
    ) = NetworkFlowUtil.executeCall {
        api.changePwd(password, confirmPwd, oldPwd)
    }

    /**
     * Takes no oldPwd, unlike changePwd; password and confirmPwd are forwarded without comparison.
     */
    suspend fun firstSetPwd(password: String, confirmPwd: String) = NetworkFlowUtil.executeCall {
        api.firstSetPwd(password, confirmPwd)
    }

    suspend fun checkPwd() = NetworkFlowUtil.executeCall {
        api.checkPwd()
    }
}
