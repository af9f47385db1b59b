// Part of the backend stand-in: the users' coin balances and bill records, shared by every part that
// credits or spends coins (recharge, gifts, store, events ...). Reached with call.store.part(Wallet.class);
// /purse/info reads the balance, /bill/recordList/get lists the records (BillInEnitity fields).
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Wallet {
    /** Bill types as /bill/recordList/get takes them (billRecord) and BillAdapter shows them. */
    public static final int GIVING = 1;
    public static final int RECEIVING = 2;
    public static final int RECHARGE = 4;
    public static final int GOLD = 6;
    /** A gold record's type: coins came in, or went out. */
    public static final int GOLD_IN = 1;
    public static final int GOLD_OUT = 2;

    public static final class Record {
        public final long uid;
        public final int billType;
        public final long recordTime = System.currentTimeMillis();
        public String giftName;
        public String giftPict;
        public int giftNum;
        public long goldNum;
        public String srcNick;
        public String targetNick;
        public String money;
        public String channel;
        public String showStr;
        public long gold;
        public long beforeGold;
        public long afterGold;
        public int type;

        Record(long uid, int billType) {
            this.uid = uid;
            this.billType = billType;
        }
    }

    private final Map<Long, Long> gold = new HashMap<>();
    private final List<Record> records = new ArrayList<>();

    private Wallet() {
    }

    public synchronized long gold(long uid) {
        return gold.getOrDefault(uid, 0L);
    }

    /** Adds coins to the balance with a gold record saying why. */
    public synchronized Record credit(long uid, long coins, String why) {
        return change(uid, coins, GOLD_IN, why);
    }

    /** Takes coins from the balance with a gold record; too few coins fail with the app's 2103. */
    public synchronized Record spend(long uid, long coins, String why) {
        if (gold(uid) < coins) {
            throw new Backend.Fail(Backend.NOT_ENOUGH_MONEY, "Insufficient balance");
        }
        return change(uid, -coins, GOLD_OUT, why);
    }

    /** A paid recharge: the recharge record and the coins it brings. */
    public synchronized Record recharge(long uid, String money, String channel, long coins, String what) {
        Record record = add(uid, RECHARGE);
        record.money = money;
        record.channel = channel;
        record.showStr = what;
        record.gold = coins;
        credit(uid, coins, what);
        return record;
    }

    /** A gift sent: its price leaves the sender's balance; giving and receiving records for both. */
    public synchronized void gift(long from, String fromNick, long to, String toNick, String giftName, String giftPict,
                                  int giftNum, long goldNum) {
        spend(from, goldNum, giftName);
        giftRecords(from, fromNick, to, toNick, giftName, giftPict, giftNum, goldNum);
    }

    /** The giving and receiving records of a gift that cost no coins (one from the backpack). */
    public synchronized void giftRecords(long from, String fromNick, long to, String toNick, String giftName, String giftPict,
                                         int giftNum, long goldNum) {
        for (Record record : new Record[]{add(from, GIVING), add(to, RECEIVING)}) {
            record.giftName = giftName;
            record.giftPict = giftPict;
            record.giftNum = giftNum;
            record.goldNum = goldNum;
            record.srcNick = fromNick;
            record.targetNick = toNick;
        }
    }

    /** The user's records of one bill type, newest first. */
    public synchronized List<Record> records(long uid, int billType) {
        List<Record> result = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            Record record = records.get(i);
            if (record.uid == uid && record.billType == billType) {
                result.add(record);
            }
        }
        return result;
    }

    private Record change(long uid, long coins, int type, String why) {
        Record record = add(uid, GOLD);
        record.beforeGold = gold(uid);
        record.afterGold = record.beforeGold + coins;
        record.gold = Math.abs(coins);
        record.type = type;
        record.showStr = why;
        gold.put(uid, record.afterGold);
        return record;
    }

    private Record add(long uid, int billType) {
        Record record = new Record(uid, billType);
        records.add(record);
        return record;
    }
}
