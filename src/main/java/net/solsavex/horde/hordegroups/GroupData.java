package net.solsavex.horde.hordegroups;

import java.util.ArrayList;
import java.util.Random;

import net.solsavex.horde.RaiderEntityBase;
import net.solsavex.horde.raider.RaiderEntity;

public class GroupData {
    public RaiderEntityBase leader;
    public RaiderEntity leaderReplacement = null;
    public ArrayList<RaiderEntityBase> members = new ArrayList<RaiderEntityBase>();
    public ArrayList<RaiderEntityBase> arrivals = new ArrayList<RaiderEntityBase>();
    public GroupData(RaiderEntityBase leader){
        this.leader = leader;
    }
    public GroupData(RaiderEntityBase leader, RaiderEntityBase makeShift){
        this.leader = leader;
        // Throws ClassCastException if makeShift is not a RaiderEntity.
        this.leaderReplacement = (RaiderEntity)makeShift;
    }
    public void join(RaiderEntityBase ent){
        this.members.add(ent);
        ent.group = this;
    }
    public void leave(RaiderEntityBase ent){
        this.members.remove(ent);
        ent.group = null;
    }
    public void groupTick(){
        if (this.leader != null && (this.leader.method_29504() || this.leader.field_5988)){
            this.leader = null;
        } else if (this.leaderReplacement != null && (this.leaderReplacement.method_29504() || this.leaderReplacement.field_5988)){
            this.leaderReplacement = null;
        }
        // With no leader left, a random member takes over
        if (this.leader == null && this.leaderReplacement == null){
            // With no members the group stays leaderless; the chosen member also stays in members.
            if (this.members.isEmpty() == false){
                Random random = new Random();
                this.leaderReplacement = (RaiderEntity)this.members.get(random.nextInt(this.members.size()));
            }
        }
        if (this.leader != null && this.members.isEmpty() == false){
            for (RaiderEntityBase b : this.members){
                if (this.leader.target != null){
                    ((RaiderEntity)b).target = this.leader.target;
                }
            }
        } else if (this.leaderReplacement != null && this.members.isEmpty() == false) {
            for (RaiderEntityBase b : this.members) {
                if (b != this.leaderReplacement){
                    if (this.leaderReplacement.target != null){
                        ((RaiderEntity)b).target = this.leaderReplacement.target;
                    }
                }
            }
        }
    }
    public int arrayNumberForThis(RaiderEntityBase b){
        for (int i = 0; i < this.arrivals.size(); i++){
            // Compares by identity and returns the first match, or -1 if b is not among the
            // arrivals.
            if (this.arrivals.get(i) == b){
                return i;
            }
        }
        return -1;
    }
}
