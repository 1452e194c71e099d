/*
 * Connects the game to Firestore for online play. It signs the user in, creates or finds a match
 * document in the matches collection, and keeps the local matchId, ownerId and players in step
 * with that document. Each game move is written by a transaction that bumps the match's seq
 * counter and stores one numbered message under the match's messages subcollection;
 * observeMessages and fetchMessages push received messages into a caller's queue while holding
 * that queue's lock. observeMatch watches the match document and walks its status forward through
 * advanceStatus. signIn has to succeed before creating or joining, because player entries and
 * messages carry playerId.
 */
package app.draretec;

import app.model.ClientState;
import app.model.MatchType;
import app.model.MessageType;

import app.online.ActionCallback;
import app.online.ConnectCallback;
import app.online.JoinCallback;
import app.online.MatchObserver;
import app.online.MessagesListener;
import app.online.OnlineClient;

import app.assets.GameConfig;
import app.assets.GameUtils;
import app.assets.Prefs;
import app.city.CardState;
import app.city.GameException;
import app.city.RiskEvent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Transaction;
import com.rennorio.cotyphu.LeaveMatchWorker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Holds one player's session. signIn fills playerId, a create or join call fills matchId, and the
 * send, observe and leave methods all address the match through matchId. Firestore callbacks
 * change the fields directly, while createMatch and joinMatch change them from the executor
 * thread.
 */
public class FirestoreMatchClient implements OnlineClient
{
    private final String tag = FirestoreMatchClient.class.getSimpleName();
    /**
     * Empty until signIn succeeds, and emptied again by signOut. Each player entry, playerIds
     * entry and message from field uses the value it holds at the moment of writing.
     */
    String playerId = "";
    private final FirebaseAuth auth;
    final FirebaseFirestore db;
    private final ExecutorService executor;
    private final Context context;
    /**
     * Document id in the matches collection. It is null before any create or join, and leaveMatch,
     * leaveMatchBlocking and dispose set it back to null.
     */
    String matchId;
    /**
     * Refreshed from the owner field by the join, create, leave and observe paths; getOwnerId
     * returns it as last seen.
     */
    String ownerId;
    private String playerName;
    /**
     * Stays empty until the read started by fetchVersion completes.
     */
    private String version = "";
    /**
     * Local copy of the match's players array. Many callbacks and transaction bodies replace it
     * outright, and getPlayers hands out this same list object.
     */
    List<Map<String, Object>> players = new ArrayList<>();
    /**
     * Kept so that detachListeners, and a repeated observeMatch or observeMessages call, can
     * remove the earlier registration.
     */
    private ListenerRegistration matchListener;
    private ListenerRegistration messagesListener;

    /**
     * Stores the application context, which scheduleLeave later passes to LeaveMatchWorker. The
     * single-thread executor runs the blocking bodies of createMatch and joinMatch one after
     * another.
     */
    public FirestoreMatchClient(Context context)
    {
        this.context = context.getApplicationContext();
        this.db = FirebaseFirestore.getInstance();
        this.auth = FirebaseAuth.getInstance();
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Builds the initial document for a new match, with the current player as its only member and
     * its owner; createMatch, createRoom and quickMatch all write their new matches from it.
     */
    final Map<String, Object> buildMatchData(Map<String, Object> res, MatchType type)
    {
        Map<String, Object> matchData = new HashMap<>();
        matchData.put("status", ClientState.WAITING.toString());
        matchData.put("type", type.toString());
        // Version 1 is the same value that createRoom and quickMatch pass when they search for
        // open matches, so a match created here can be found by those searches.
        matchData.put("version", 1);
        matchData.put("owner", playerId);
        // Arrays.asList wraps the creator's info map in a one-element list, so the players array
        // starts with exactly one entry.
        matchData.put("players", Arrays.asList(res));
        matchData.put("playerIds", Arrays.asList(playerId));
        // Joins in this class raise playerCount with increment(1) and removals lower it with
        // increment(-1), starting from this 1.
        matchData.put("playerCount", 1);
        matchData.put("readyCount", 0);
        // Starting seq at 0 means the first message written through nextSeq gets seq 1.
        matchData.put("seq", 0);
        matchData.put("createdAt", FieldValue.e());
        return matchData;
    }

    /**
     * Runs a query on the messages seq field using startSeq and endSeq, and appends every returned
     * message to the caller's queue. On a retryable failure it posts itself to the main looper
     * after currentDelay and doubles the delay for the next try. Called from fetchMessages, this
     * gives waits of 200, 400 and 800 ms, and the fourth failure goes to callback.onError.
     */
    final void loadMessagesFrom(Queue<Map<String, Object>> messages, final long startSeq, final long endSeq, final int attempt, final long currentDelay, final ActionCallback callback, final DocumentReference matchRef)
    {
        matchRef.collection("messages").N("seq", startSeq).P("seq", endSeq).get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>()
        {
            @Override
            public void onSuccess(QuerySnapshot snapshot)
            {
                for (DocumentSnapshot doc : snapshot)
                {
                    Map<String, Object> message = doc.getData();
                    // Takes the queue's lock, the same lock observeMessages holds when it offers
                    // into the queue from its listener.
                    synchronized (messages)
                    {
                        messages.offer(message);
                    }
                }
                // Success is reported once, after the loop, so a query that returns no documents
                // still succeeds with null.
                callback.onSuccess(null);
            }
        }).addOnFailureListener(new OnFailureListener()
        {
            @Override
            public void onFailure(@NonNull Exception e)
            {
                // Retry transient failures up to three times with doubling delay
                if (attempt < 3 && isRetryable(e))
                {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            loadMessagesFrom(messages, startSeq, endSeq, attempt + 1, currentDelay * 2, callback, matchRef);
                        }
                    }, currentDelay);
                }
                else
                {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * Inside one transaction, looks for the players entry whose id equals roomId. If found, it
     * writes a LEAVE message carrying roomId, then updates players and playerIds with FieldValue.a
     * of that entry and id and lowers playerCount by one. Retryable failures are retried with the
     * same doubling delays as the send methods.
     */
    final void joinMatchRemote(final String roomId, final int attempt, final long currentDelay, final ActionCallback callback, final DocumentReference matchRef)
    {
        db.runTransaction(new Transaction.Function<Void>()
        {
            @Nullable
            @Override
            public Void apply(@NonNull Transaction transaction) throws FirebaseFirestoreException
            {
                DocumentSnapshot snapshot = transaction.get(matchRef);
                // A missing match fails with NOT_FOUND. isRetryable rejects that code, so the
                // callback gets the error without any retry.
                if (!snapshot.exists()) throw new FirebaseFirestoreException("Match not found", FirebaseFirestoreException.Code.NOT_FOUND);
                // The local players field is overwritten with the list read inside the
                // transaction, before any decision is made.
                players = (List<Map<String, Object>>) snapshot.get("players");
                // An empty or absent players array leaves nothing to change; the transaction
                // commits with no writes and the callback still succeeds.
                if (players == null || players.isEmpty()) return null;
                Map<String, Object> playerToRemove = null;
                for (Map<String, Object> p : players)
                {
                    if (roomId.equals(p.get("id").toString()))
                    {
                        playerToRemove = p;
                        break;
                    }
                }
                // If no entry matches roomId, the document is left untouched and the callback
                // still gets success.
                if (playerToRemove != null)
                {
                    // writeLeaveEvent comes before the updates because nextSeq reads the match
                    // inside the transaction, and Firestore requires every read in a transaction
                    // to come before its writes.
                    writeLeaveEvent(matchRef,  transaction, roomId);
                    transaction.update(matchRef, "players", FieldValue.a(playerToRemove));
                    transaction.update(matchRef, "playerIds", FieldValue.a(roomId));
                    transaction.update(matchRef, "playerCount", FieldValue.increment(-1));
                }
                return null;
            }
        }).addOnSuccessListener(new OnSuccessListener<Void>()
        {
            @Override
            public void onSuccess(Void unused)
            {
                callback.onSuccess(null);
            }
        }).addOnFailureListener(new OnFailureListener()
        {
            @Override
            public void onFailure(@NonNull Exception e)
            {
                if (attempt < 3 && isRetryable(e))
                {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            joinMatchRemote(roomId, attempt + 1, currentDelay * 2, callback, matchRef);
                        }
                    }, currentDelay);
                }
                else
                {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * An UNAUTHENTICATED Firestore error triggers signOut, which signs in again, and the callback
     * gets a GameException in place of the raw error. Any other exception, including a wrapped
     * one, is passed through unchanged.
     */
    final void reportError(Exception e, final ActionCallback callback)
    {
        if (e instanceof FirebaseFirestoreException && ((FirebaseFirestoreException) e).getCode() == FirebaseFirestoreException.Code.UNAUTHENTICATED)
        {
            signOut();
            callback.onError(new GameException());
        }
        else
        {
            callback.onError(e);
        }
    }

    /**
     * Same handling as reportError, for the ConnectCallback type that quickMatch reports through.
     */
    final void reportQuickError(Exception e, final ConnectCallback callback)
    {
        if (e instanceof FirebaseFirestoreException && ((FirebaseFirestoreException) e).getCode() == FirebaseFirestoreException.Code.UNAUTHENTICATED)
        {
            signOut();
            callback.onError(new GameException());
        }
        else
        {
            callback.onError(e);
        }
    }

    /**
     * Only ABORTED, UNAVAILABLE and DEADLINE_EXCEEDED count as transient. Any other code, or an
     * exception that is not a FirebaseFirestoreException, returns false, so a Tasks.await
     * ExecutionException has to be unwrapped before this check, as leaveMatchBlocking does.
     */
    final boolean isRetryable(Exception e)
    {
        if (e instanceof FirebaseFirestoreException)
        {
            FirebaseFirestoreException.Code code = ((FirebaseFirestoreException) e).getCode();
            return code == FirebaseFirestoreException.Code.ABORTED || code == FirebaseFirestoreException.Code.UNAVAILABLE || code == FirebaseFirestoreException.Code.DEADLINE_EXCEEDED;
        }
        return false;
    }

    /**
     * Removes the current player from the match in one transaction. It also writes a LEAVE message
     * when a game is under way, marks an emptied started match as END, and passes ownership on
     * when the owner leaves. Nothing is reported to a caller; it only detaches the listeners at
     * the end.
     */
    final void leaveMatchRemote(final int attempt, final long currentDelay, final DocumentReference matchRef)
    {
        db.runTransaction(new Transaction.Function<Void>()
        {
            @Nullable
            @Override
            public Void apply(@NonNull Transaction transaction) throws FirebaseFirestoreException
            {
                DocumentSnapshot snapshot = transaction.get(matchRef);
                if (!snapshot.exists()) throw new FirebaseFirestoreException("Match not found", FirebaseFirestoreException.Code.NOT_FOUND);
                players = (List<Map<String, Object>>) snapshot.get("players");
                // With no players there is nothing to remove, and the transaction succeeds without
                // writes.
                if (players == null || players.isEmpty()) return null;
                Map<String, Object> playerToRemove = null;
                for (Map<String, Object> p : players)
                {
                    if (playerId.equals(p.get("id").toString()))
                    {
                        playerToRemove = p;
                        break;
                    }
                }
                // A player who is no longer listed, for example after an earlier leave, causes no
                // writes.
                if (playerToRemove == null) return null;
                String status = snapshot.getString("status");
                // The LEAVE message is only written in START or PLAYING status, so leaving a
                // WAITING room adds nothing to messages.
                if (ClientState.PLAYING.toString().equals(status) || ClientState.START.toString().equals(status))
                    writeLeaveEvent(matchRef, transaction, playerId);
                transaction.update(matchRef, "players", FieldValue.a(playerToRemove));
                transaction.update(matchRef, "playerIds", FieldValue.a(playerId));
                transaction.update(matchRef, "playerCount", FieldValue.increment(-1));
                // Works on a copy so that the players field, which holds the list read from the
                // snapshot, is not modified. The copy only serves to test whether anyone remains
                // and who comes next.
                List<Map<String, Object>> updatedPlayers = new ArrayList<>(players);
                updatedPlayers.remove(playerToRemove);
                if (updatedPlayers.isEmpty())
                {
                    // Once the last player is gone, any status other than WAITING becomes END; an
                    // emptied WAITING match keeps its status.
                    if (!ClientState.WAITING.toString().equals(status))
                        transaction.update(matchRef, "status", ClientState.END.toString());
                    return null;
                }
                // Hand ownership to the next remaining player
                ownerId = snapshot.getString("owner");
                if (playerId.equals(ownerId))
                {
                    // Example: with players [A, B, C] and owner A leaving, updatedPlayers is [B,
                    // C], so the owner field becomes B's id.
                    transaction.update(matchRef, "owner", updatedPlayers.get(0).get("id"));
                }
                return null;
            }
        }).addOnSuccessListener(new OnSuccessListener<Void>()
        {
            // The listeners stay attached through all retries and are removed only after the final
            // success or the final failure.
            @Override
            public void onSuccess(Void unused) { detachListeners(); }
        }).addOnFailureListener(new OnFailureListener()
        {
            @Override
            public void onFailure(@NonNull Exception e)
            {
                if (attempt < 3 && isRetryable(e))
                {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
                    {
                        @Override
                        public void run() { leaveMatchRemote(attempt + 1, currentDelay * 2, matchRef); }
                    }, currentDelay);
                }
                else
                {
                    detachListeners();
                }
            }
        });
    }

    /**
     * Clears playerId and at once starts a new signIn whose outcome is ignored. playerId and
     * playerName are filled again only if that sign-in succeeds.
     */
    private void signOut()
    {
        auth.l();
        playerId = "";
        signIn(new ActionCallback()
        {
            @Override
            public void onError(Exception e) {}

            @Override
            public void onSuccess(Object data) {}
        });
    }

    /**
     * Appends a CHANCE message in one transaction: nextSeq claims the next number, and the message
     * goes into a new auto-id document under messages. On success the callback receives the
     * claimed seq as a Long. Retryable failures are retried up to three times after 200, 400 and
     * 800 ms.
     */
    final void writeChanceEvent(final CardState card, final int attempt, final long currentDelay, final ActionCallback callback, final DocumentReference matchRef)
    {
        db.runTransaction(new Transaction.Function<Long>()
        {
            @Nullable
            @Override
            public Long apply(@NonNull Transaction transaction) throws FirebaseFirestoreException
            {
                long seq = nextSeq(transaction, matchRef);
                Map<String, Object> message = new HashMap<>();
                message.put("type", MessageType.CHANCE.toString());
                message.put("from", playerId);
                message.put("seq", seq);
                // The seven card fields are stored by position, so readers must decode them in
                // this order; writeRiskEvent uses the same layout for RiskEvent.
                message.put("data", Arrays.asList(card.id, card.amount, card.source, card.target, card.detail, card.kind, card.extra));
                transaction.set(matchRef.collection("messages").document(), message);
                return seq;
            }
        }).addOnSuccessListener(new OnSuccessListener<Long>()
        {
            @Override
            public void onSuccess(Long seq) { callback.onSuccess(seq); }
        }).addOnFailureListener(new OnFailureListener()
        {
            @Override
            public void onFailure(@NonNull Exception e)
            {
                if (attempt < 3 && isRetryable(e))
                {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
                    {
                        @Override
                        public void run() { writeChanceEvent(card, attempt + 1, currentDelay * 2, callback, matchRef); }
                    }, currentDelay);
                }
                else
                {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * Same transaction pattern as writeChanceEvent, with data [d1, d2]. Each transaction reads and
     * writes the match's seq field, so Firestore reruns one of two concurrent senders and they
     * never commit the same number.
     */
    final void writeDiceEvent(final int d1, final int d2, final int attempt, final long currentDelay, final ActionCallback callback, final DocumentReference matchRef)
    {
        db.runTransaction(new Transaction.Function<Long>()
        {
            @Nullable
            @Override
            public Long apply(@NonNull Transaction transaction) throws FirebaseFirestoreException
            {
                long seq = nextSeq(transaction, matchRef);
                Map<String, Object> message = new HashMap<>();
                message.put("type", MessageType.DICE.toString());
                message.put("from", playerId);
                message.put("seq", seq);
                message.put("data", Arrays.asList(d1, d2));
                transaction.set(matchRef.collection("messages").document(), message);
                return seq;
            }
        }).addOnSuccessListener(new OnSuccessListener<Long>()
        {
            @Override
            public void onSuccess(Long seq) { callback.onSuccess(seq); }
        }).addOnFailureListener(new OnFailureListener()
        {
            @Override
            public void onFailure(@NonNull Exception e)
            {
                if (attempt < 3 && isRetryable(e))
                {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
                    {
                        @Override
                        public void run() { writeDiceEvent(d1, d2, attempt + 1, currentDelay * 2, callback, matchRef); }
                    }, currentDelay);
                }
                else
                {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * Runs inside a caller's transaction and must be called before any of that transaction's
     * writes. The from field is always the current player and data is the id of the player being
     * removed; these differ in joinMatchRemote and are equal in leaveMatchRemote.
     */
    private void writeLeaveEvent(DocumentReference matchRef, Transaction transaction, String roomId) throws FirebaseFirestoreException
    {
        long seq = nextSeq(transaction, matchRef);
        Map<String, Object> message = new HashMap<>();
        message.put("type", MessageType.LEAVE.toString());
        message.put("from", playerId);
        message.put("seq", seq);
        message.put("data", roomId);
        transaction.set(matchRef.collection("messages").document(), message);
    }

    /**
     * Adds one to readyCount without writing a message or using seq. Each call counts once,
     * whoever makes it, and observeMatch moves a START match to PLAYING once readyCount reaches
     * the number of players.
     */
    final void writeReadyEvent(final int attempt, final long currentDelay, final ActionCallback callback, final DocumentReference matchRef)
    {
        db.runTransaction(new Transaction.Function<Void>()
        {
            @Nullable
            @Override
            public Void apply(@NonNull Transaction transaction)
            {
                transaction.update(matchRef, "readyCount", FieldValue.increment(1));
                return null;
            }
        }).addOnSuccessListener(new OnSuccessListener<Void>()
        {
            @Override
            public void onSuccess(Void unused) { callback.onSuccess(null); }
        }).addOnFailureListener(new OnFailureListener()
        {
            @Override
            public void onFailure(@NonNull Exception e)
            {
                if (attempt < 3 && isRetryable(e))
                {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
                    {
                        @Override
                        public void run() { writeReadyEvent(attempt + 1, currentDelay * 2, callback, matchRef); }
                    }, currentDelay);
                }
                else
                {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * Same transaction and retry pattern as writeChanceEvent, for a RISK message whose data holds
     * the seven RiskEvent fields in the same positions.
     */
    final void writeRiskEvent(final RiskEvent risk, final int attempt, final long currentDelay, final ActionCallback callback, final DocumentReference matchRef)
    {
        db.runTransaction(new Transaction.Function<Long>()
        {
            @Nullable
            @Override
            public Long apply(@NonNull Transaction transaction) throws FirebaseFirestoreException
            {
                long seq = nextSeq(transaction, matchRef);
                Map<String, Object> message = new HashMap<>();
                message.put("type", MessageType.RISK.toString());
                message.put("from", playerId);
                message.put("seq", seq);
                message.put("data", Arrays.asList(risk.id, risk.amount, risk.source, risk.target, risk.detail, risk.kind, risk.extra));
                transaction.set(matchRef.collection("messages").document(), message);
                return seq;
            }
        }).addOnSuccessListener(new OnSuccessListener<Long>()
        {
            @Override
            public void onSuccess(Long seq) { callback.onSuccess(seq); }
        }).addOnFailureListener(new OnFailureListener()
        {
            @Override
            public void onFailure(@NonNull Exception e)
            {
                if (attempt < 3 && isRetryable(e))
                {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
                    {
                        @Override
                        public void run() { writeRiskEvent(risk, attempt + 1, currentDelay * 2, callback, matchRef); }
                    }, currentDelay);
                }
                else
                {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * Writes a SELECT message whose data is the single cardOutId value; on success the callback
     * receives the claimed seq.
     */
    final void writeSelectEvent(final int cardOutId, final int attempt, final long currentDelay, final ActionCallback callback, final DocumentReference matchRef)
    {
        db.runTransaction(new Transaction.Function<Long>()
        {
            @Nullable
            @Override
            public Long apply(@NonNull Transaction transaction) throws FirebaseFirestoreException
            {
                long seq = nextSeq(transaction, matchRef);
                Map<String, Object> message = new HashMap<>();
                message.put("type", MessageType.SELECT.toString());
                message.put("from", playerId);
                message.put("seq", seq);
                message.put("data", cardOutId);
                transaction.set(matchRef.collection("messages").document(), message);
                return seq;
            }
        }).addOnSuccessListener(new OnSuccessListener<Long>()
        {
            @Override
            public void onSuccess(Long seq) { callback.onSuccess(seq); }
        }).addOnFailureListener(new OnFailureListener()
        {
            @Override
            public void onFailure(@NonNull Exception e)
            {
                if (attempt < 3 && isRetryable(e))
                {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
                    {
                        @Override
                        public void run() { writeSelectEvent(cardOutId, attempt + 1, currentDelay * 2, callback, matchRef); }
                    }, currentDelay);
                }
                else
                {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * Writes a SELL message whose data is [cardOutId, cardInId], in that order; on success the
     * callback receives the claimed seq.
     */
    final void writeSellEvent(final int cardOutId, final int cardInId, final int attempt, final long currentDelay, final ActionCallback callback, final DocumentReference matchRef)
    {
        db.runTransaction(new Transaction.Function<Long>()
        {
            @Nullable
            @Override
            public Long apply(@NonNull Transaction transaction) throws FirebaseFirestoreException
            {
                long seq = nextSeq(transaction, matchRef);
                Map<String, Object> message = new HashMap<>();
                message.put("type", MessageType.SELL.toString());
                message.put("from", playerId);
                message.put("seq", seq);
                message.put("data", Arrays.asList(cardOutId, cardInId));
                transaction.set(matchRef.collection("messages").document(), message);
                return seq;
            }
        }).addOnSuccessListener(new OnSuccessListener<Long>()
        {
            @Override
            public void onSuccess(Long seq) { callback.onSuccess(seq); }
        }).addOnFailureListener(new OnFailureListener()
        {
            @Override
            public void onFailure(@NonNull Exception e)
            {
                if (attempt < 3 && isRetryable(e))
                {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
                    {
                        @Override
                        public void run() { writeSellEvent(cardOutId, cardInId, attempt + 1, currentDelay * 2, callback, matchRef); }
                    }, currentDelay);
                }
                else
                {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * Writes a YELLOW_CARD message whose data is the single cardId; on success the callback
     * receives the claimed seq.
     */
    final void writeYellowCardEvent(final int cardId, final int attempt, final long currentDelay, final ActionCallback callback, final DocumentReference matchRef)
    {
        db.runTransaction(new Transaction.Function<Long>()
        {
            @Nullable
            @Override
            public Long apply(@NonNull Transaction transaction) throws FirebaseFirestoreException
            {
                long seq = nextSeq(transaction, matchRef);
                Map<String, Object> message = new HashMap<>();
                message.put("type", MessageType.YELLOW_CARD.toString());
                message.put("from", playerId);
                message.put("seq", seq);
                message.put("data", cardId);
                transaction.set(matchRef.collection("messages").document(), message);
                return seq;
            }
        }).addOnSuccessListener(new OnSuccessListener<Long>()
        {
            @Override
            public void onSuccess(Long seq) { callback.onSuccess(seq); }
        }).addOnFailureListener(new OnFailureListener()
        {
            @Override
            public void onFailure(@NonNull Exception e)
            {
                if (attempt < 3 && isRetryable(e))
                {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
                    {
                        @Override
                        public void run() { writeYellowCardEvent(cardId, attempt + 1, currentDelay * 2, callback, matchRef); }
                    }, currentDelay);
                }
                else
                {
                    callback.onError(e);
                }
            }
        });
    }

    // Reads the match's message counter, increments it inside the transaction and returns the new value
    private long nextSeq(Transaction transaction, DocumentReference matchRef) throws FirebaseFirestoreException
    {
        // This read has to come before any write in the same transaction, which is why callers
        // invoke nextSeq first.
        DocumentSnapshot snapshot = transaction.get(matchRef);
        Long current = snapshot.getLong("seq");
        // Example: a stored seq of 41 gives 42, which is written back and returned; an absent
        // field counts as 0 and gives 1.
        long seq = (current == null ? 0 : current) + 1;
        transaction.update(matchRef, "seq", seq);
        return seq;
    }
    /**
     * Every send method starts at attempt 0 with a 200 ms delay and addresses the match through
     * the current matchId, so a match must have been created or joined first.
     */
    @Override
    public void sendYellowCard(int cardId, final ActionCallback callback)
    {
        writeYellowCardEvent(cardId, 0, 200L, callback, db.collection("matches").document(matchId));
    }
    /**
     * Passes the card to writeChanceEvent; the callback gets the message's seq.
     */
    @Override
    public void sendChance(CardState card, final ActionCallback callback)
    {
        writeChanceEvent(card, 0, 200L, callback, db.collection("matches").document(matchId));
    }
    /**
     * Starts loadMessagesFrom at attempt 0 with a 200 ms first delay, on the match named by the
     * current matchId.
     */
    @Override
    public void fetchMessages(Queue<Map<String, Object>> msgs, long sSeq, long eSeq, final ActionCallback callback)
    {
        loadMessagesFrom(msgs, sSeq, eSeq, 0, 200L, callback, db.collection("matches").document(matchId));
    }

    /**
     * Runs on the executor thread, so every JoinCallback method is called from that thread and not
     * from the main thread. A plain read first screens out missing, started or full matches, then
     * a transaction adds the player, after which a second read refreshes players and ownerId.
     */
    @Override
    public void joinMatch(final String mId, final JoinCallback callback)
    {
        executor.submit(new Runnable()
        {
            @Override
            public void run()
            {
                final DocumentReference matchRef = db.collection("matches").document(mId);
                try
                {
                    // Tasks.await blocks until the read finishes and throws if called on the main
                    // thread, which is why this body runs on the executor.
                    DocumentSnapshot snapshot = Tasks.await(matchRef.get());
                    if (snapshot == null || !snapshot.exists())
                    {
                        callback.onNotFound(mId);
                        return;
                    }
                    String status = snapshot.getString("status");
                    // Any status other than WAITING, including a missing one, is reported as
                    // already started.
                    if (!ClientState.WAITING.toString().equals(status))
                    {
                        callback.onAlreadyStarted(mId);
                        return;
                    }
                    List<Map<String, Object>> currentPlayers = (List<Map<String, Object>>) snapshot.get("players");
                    // Four players is the room limit; the transaction below and createRoom check
                    // the same number.
                    if (currentPlayers.size() >= 4)
                    {
                        callback.onRoomFull(mId);
                        return;
                    }
                    for (Map<String, Object> p : currentPlayers)
                    {
                        // A player who is already listed only gets matchId recorded and onJoined.
                        // No write happens, and players and ownerId are not refreshed on this
                        // path.
                        if (playerId.equals(p.get("id")))
                        {
                            matchId = mId;
                            callback.onJoined(mId);
                            return;
                        }
                    }
                    // The transaction checks status and size again because someone may have joined
                    // or started the match since the read above. It returns a marker string rather
                    // than throwing, so each outcome maps to its own callback.
                    String outcome = Tasks.await(db.runTransaction(new Transaction.Function<String>()
                    {
                        @Nullable
                        @Override
                        public String apply(@NonNull Transaction transaction) throws FirebaseFirestoreException
                        {
                            DocumentSnapshot current = transaction.get(matchRef);
                            if (!ClientState.WAITING.toString().equals(current.getString("status"))) return "started";
                            List<Map<String, Object>> inRoom = (List<Map<String, Object>>) current.get("players");
                            if (inRoom != null && inRoom.size() >= 4) return "full";
                            Map<String, Object> newPlayer = GameUtils.createPlayerInfo(playerId, playerName, GameConfig.DEFAULT_PLAYER_SETTING);
                            transaction.update(matchRef, "players", FieldValue.b(newPlayer));
                            transaction.update(matchRef, "playerIds", FieldValue.b(playerId));
                            transaction.update(matchRef, "playerCount", FieldValue.increment(1));
                            return null;
                        }
                    }));
                    if ("started".equals(outcome)) { callback.onAlreadyStarted(mId); return; }
                    if ("full".equals(outcome)) { callback.onRoomFull(mId); return; }
                    // Reads the match again after the commit to pick up the final players list and
                    // owner.
                    DocumentSnapshot updated = Tasks.await(matchRef.get());
                    players = (List<Map<String, Object>>) updated.get("players");
                    matchId = mId;
                    ownerId = updated.getString("owner");
                    callback.onJoined(mId);
                }
                catch (InterruptedException e)
                {
                    // Restores the interrupt flag so the executor thread still sees the
                    // interruption.
                    Thread.currentThread().interrupt();
                    callback.onError(e);
                }
                catch (Exception e)
                {
                    // Tasks.await wraps task failures in ExecutionException, so the cause is
                    // checked for UNAUTHENTICATED; in the other case the callback receives the
                    // original, still-wrapped exception.
                    Throwable cause = e instanceof ExecutionException ? e.getCause() : e;
                    if (cause instanceof FirebaseFirestoreException && ((FirebaseFirestoreException) cause).getCode() == FirebaseFirestoreException.Code.UNAUTHENTICATED)
                    {
                        signOut();
                        callback.onError(new GameException());
                    }
                    else
                    {
                        callback.onError(e);
                    }
                }
            }
        });
    }
    /**
     * Clears matchId before the asynchronous transaction starts, so a second call returns at once
     * and later send or observe calls no longer address the old match.
     */
    @Override
    public void leaveMatch()
    {
        if (matchId == null) return;
        final DocumentReference matchRef = db.collection("matches").document(matchId);
        matchId = null;
        leaveMatchRemote(0, 200L, matchRef);
    }
    /**
     * Each registration is removed and set to null, so repeated calls do nothing further.
     */
    @Override
    public void detachListeners()
    {
        if (matchListener != null)
        {
            matchListener.remove();
            matchListener = null;
        }
        if (messagesListener != null)
        {
            messagesListener.remove();
            messagesListener = null;
        }
    }
    @Override
    public String getPlayerName() { return playerName; }

    @Override
    public void sendSelect(int cardOutId, final ActionCallback callback)
    {
        writeSelectEvent(cardOutId, 0, 200L, callback, db.collection("matches").document(matchId));
    }
    /**
     * Hands the current matchId and playerId to LeaveMatchWorker, so it has to be called before
     * leaveMatch, leaveMatchBlocking or dispose clears matchId.
     */
    @Override
    public void scheduleLeave()
    {
        LeaveMatchWorker.schedule(context, matchId, playerId);
    }

    /**
     * Writes a DICE message holding both dice values; the callback gets its seq.
     */
    @Override
    public void sendDice(int d1, int d2, final ActionCallback callback)
    {
        writeDiceEvent(d1, d2, 0, 200L, callback, db.collection("matches").document(matchId));
    }
    /**
     * On success with a user, sets playerId and playerName from that user. If the name is null or
     * empty, it falls back to the online_name preference, which defaults to an empty string.
     */
    @Override
    public void signIn(final ActionCallback callback)
    {
        auth.j().addOnSuccessListener(new OnSuccessListener<AuthResult>()
        {
            @Override
            public void onSuccess(AuthResult result)
            {
                FirebaseUser user = result.getUser();
                if (user != null)
                {
                    playerId = user.C2();
                    playerName = user.c();
                    Log.d(tag, "Signed in anonymously with ID: " + playerId + ", name: " + playerName + ".");
                    if (playerName == null || playerName.isEmpty())
                    {
                        playerName = Prefs.store.getString("online_name", "");
                    }
                    callback.onSuccess(null);
                }
                else
                {
                    // A success without a user is reported as an error with a null exception, so
                    // callbacks must accept null.
                    callback.onError(null);
                }
            }
        }).addOnFailureListener(new OnFailureListener()
        {
            @Override
            public void onFailure(@NonNull Exception e)
            {
                callback.onError(e);
            }
        });
    }
    /**
     * Has no callback, so getVersion returns an empty string until the read completes. After that
     * it returns the stored version, or 1.0 when the document or field is absent or empty, or when
     * the read fails.
     */
    @Override
    public void fetchVersion()
    {
        db.collection("config").document("app").get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>()
        {
            @Override
            public void onSuccess(DocumentSnapshot result)
            {
                if (result != null && result.exists())
                {
                    String v = result.getString("version");
                    version = (v != null && !v.isEmpty()) ? v : "1.0";
                }
                else
                {
                    version = "1.0";
                }
            }
        }).addOnFailureListener(new OnFailureListener()
        {
            @Override
            public void onFailure(@NonNull Exception e) { version = "1.0"; }
        });
    }

    @Override
    public void setPlayerName(String playerName)
    {
        this.playerName = playerName;
    }

    /**
     * Creates a private room under a freshly drawn six-character code, retrying with new codes
     * until one is free. On success it sets matchId, players and ownerId, and passes the code to
     * the callback. The blocking work runs on the executor thread, so the callback is called from
     * there.
     */
    @Override
    public void createMatch(final ActionCallback callback)
    {
        executor.submit(new Runnable()
        {
            @Override
            public void run()
            {
                CollectionReference roomsRef = db.collection("matches");
                Map<String, Object> playerInfo = GameUtils.createPlayerInfo(playerId, playerName, GameConfig.DEFAULT_PLAYER_SETTING);
                // Keep generating room codes until one is not taken yet
                while (true)
                {
                    // 36 symbols over 6 positions give 36^6 = 2,176,782,336 possible codes, so a
                    // clash is rare and the loop usually ends on its first pass.
                    String roomCode = GameUtils.randomString("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789", 6);
                    DocumentReference matchRef = roomsRef.document(roomCode);
                    final Map<String, Object> roomData = buildMatchData(playerInfo, MatchType.ROOM_PRIVATE);
                    try
                    {
                        Tasks.await(db.runTransaction(new Transaction.Function<Void>()
                        {
                            @Nullable
                            @Override
                            public Void apply(@NonNull Transaction transaction) throws FirebaseFirestoreException
                            {
                                DocumentSnapshot snapshot = transaction.get(matchRef);
                                // The existence check and the set share one transaction, so two
                                // clients that draw the same code cannot both create it; the one
                                // that loses gets ALREADY_EXISTS and draws again.
                                if (snapshot.exists()) throw new FirebaseFirestoreException("Room code already exists", FirebaseFirestoreException.Code.ALREADY_EXISTS);
                                transaction.set(matchRef, roomData);
                                return null;
                            }
                        }));
                    }
                    catch (ExecutionException e)
                    {
                        Throwable cause = e.getCause();
                        // Only ALREADY_EXISTS leads to another draw; any other failure ends the
                        // method through callback.onError with the wrapped exception.
                        if (cause instanceof FirebaseFirestoreException && ((FirebaseFirestoreException) cause).getCode() == FirebaseFirestoreException.Code.ALREADY_EXISTS) continue;
                        callback.onError(e);
                        return;
                    }
                    catch (InterruptedException e)
                    {
                        Thread.currentThread().interrupt();
                        callback.onError(e);
                        return;
                    }
                    matchId = roomCode;
                    // The local list is the fixed-size Arrays.asList wrapper around the creator's
                    // info.
                    players = Arrays.asList(playerInfo);
                    ownerId = playerId;
                    callback.onSuccess(roomCode);
                    return;
                }
            }
        });
    }

    /**
     * Adds one to readyCount on the current match; the callback gets null on success.
     */
    @Override
    public void setReady(final ActionCallback callback)
    {
        writeReadyEvent(0, 200L, callback, db.collection("matches").document(matchId));
    }

    /**
     * Clears matchId and removes the listeners. After shutdown, createMatch and joinMatch can no
     * longer submit work, because submit on a shut-down executor throws
     * RejectedExecutionException.
     */
    @Override
    public void dispose()
    {
        try
        {
            matchId = null;
            detachListeners();
            executor.shutdown();
        }
        catch (Exception ignored)
        {
        }
    }

    /**
     * Blocking counterpart of leaveMatch; it cannot run on the main thread, because Tasks.await
     * throws there, and each attempt waits up to 30 seconds. Unlike leaveMatchRemote it writes no
     * LEAVE message and never sets END. It only removes the player and passes ownership to the
     * first remaining player.
     */
    public void leaveMatchBlocking()
    {
        if (matchId == null) return;
        final DocumentReference matchRef = db.collection("matches").document(matchId);
        matchId = null;
        int attempt = 0;
        long currentDelay = 200L;
        while (true)
        {
            try
            {
                Tasks.await(db.runTransaction(new Transaction.Function<Void>()
                {
                    @Nullable
                    @Override
                    public Void apply(@NonNull Transaction transaction) throws FirebaseFirestoreException
                    {
                        DocumentSnapshot snapshot = transaction.get(matchRef);
                        if (!snapshot.exists()) throw new FirebaseFirestoreException("Match not found", FirebaseFirestoreException.Code.NOT_FOUND);
                        players = (List<Map<String, Object>>) snapshot.get("players");
                        if (players == null || players.isEmpty()) return null;
                        Map<String, Object> playerToRemove = null;
                        for (Map<String, Object> p : players)
                        {
                            if (playerId.equals(p.get("id").toString()))
                            {
                                playerToRemove = p;
                                break;
                            }
                        }
                        if (playerToRemove != null)
                        {
                            transaction.update(matchRef, "players", FieldValue.a(playerToRemove));
                            transaction.update(matchRef, "playerIds", FieldValue.a(playerId));
                            transaction.update(matchRef, "playerCount", FieldValue.increment(-1));
                            List<Map<String, Object>> updatedPlayers = new ArrayList<>(players);
                            updatedPlayers.remove(playerToRemove);
                            ownerId = snapshot.getString("owner");
                            // Ownership only moves when the leaver is the owner and someone
                            // remains; an emptied match keeps its old owner field.
                            if (playerId.equals(ownerId) && !updatedPlayers.isEmpty())
                            {
                                transaction.update(matchRef, "owner", updatedPlayers.get(0).get("id"));
                            }
                        }
                        return null;
                    }
                }), 30L, TimeUnit.SECONDS);
                detachListeners();
                return;
            }
            catch (Exception e)
            {
                // Unwraps the ExecutionException from Tasks.await before the check. A
                // TimeoutException after 30 seconds, or any non-retryable code, falls through to
                // detach and return.
                if (isRetryable(e instanceof ExecutionException && e.getCause() instanceof Exception ? (Exception) e.getCause() : e))
                {
                    int nextAttempt = attempt + 1;
                    // Attempts 0 to 2 sleep 200, 400 and then 800 ms before trying again; a
                    // failure on attempt 3 gives up, so there are at most four tries.
                    if (attempt < 3)
                    {
                        try
                        {
                            Thread.sleep(currentDelay);
                            currentDelay *= 2;
                            attempt = nextAttempt;
                            continue;
                        }
                        catch (InterruptedException ie)
                        {
                            // Restores the interrupt flag and stops retrying, but still removes
                            // the listeners.
                            Thread.currentThread().interrupt();
                            detachListeners();
                            return;
                        }
                    }
                }
                detachListeners();
                return;
            }
        }
    }

    @Override
    public String getPlayerId() { return playerId; }

    /**
     * Returns the field itself. Depending on which path set it last, it may be a list read from
     * Firestore, the Arrays.asList wrapper from createMatch or the singleton list from createRoom.
     */
    @Override
    public List<Map<String, Object>> getPlayers() { return players; }

    /**
     * Writes a SELL message with the outgoing and incoming card ids; the callback gets its seq.
     */
    @Override
    public void sendSell(int cardOutId, int cardInId, final ActionCallback callback)
    {
        writeSellEvent(cardOutId, cardInId, 0, 200L, callback, db.collection("matches").document(matchId));
    }

    @Override
    public String getMatchId() { return matchId; }

    /**
     * Listens to the current match document. On each snapshot it refreshes ownerId and acts on the
     * status: it reports player changes while WAITING, moves READY to START, moves START to
     * PLAYING once every player is ready, and reports PLAYING. A null matchId gives onError(null)
     * without registering anything.
     */
    @Override
    public void observeMatch(final MatchObserver observer)
    {
        // Any earlier match listener is removed first, so only one is active.
        if (matchListener != null) matchListener.remove();
        if (matchId == null)
        {
            observer.onError(null);
            return;
        }
        matchListener = db.collection("matches").document(matchId).addSnapshotListener(
                new EventListener<DocumentSnapshot>()
                {
                    @Override
                    public void onEvent(@Nullable DocumentSnapshot snapshot, @Nullable FirebaseFirestoreException error)
                    {
                        // A listener error, a null snapshot or a deleted match all reach
                        // observer.onError; the last two pass a null argument.
                        if (error != null || snapshot == null || !snapshot.exists())
                        {
                            observer.onError(error);
                            return;
                        }
                        final List<Map<String, Object>> list = (List<Map<String, Object>>) snapshot.get("players");
                        String type = snapshot.getString("type");
                        String status = snapshot.getString("status");
                        ownerId = snapshot.getString("owner");
                        // ClientState.valueOf needs status to name a constant. Any other status,
                        // such as END, has no case and leaves only ownerId updated.
                        switch (ClientState.valueOf(status))
                        {
                            case WAITING:
                                switch (MatchType.valueOf(type))
                                {
                                    case QUICK:
                                        players = list;
                                        // A quick match always takes the new list but reports a
                                        // change only when it holds exactly two players.
                                        if (players.size() == 2) observer.onPlayersChanged();
                                        break;
                                    case ROOM_PUBLIC:
                                    case ROOM_PRIVATE:
                                        // Rooms report a change only when the player count differs
                                        // from the local list, so players must not be null here.
                                        // Example: local size 2 and snapshot size 3 replace the
                                        // list and notify, while a swap that keeps the count is
                                        // not reported.
                                        if (players.size() != list.size())
                                        {
                                            players = list;
                                            observer.onPlayersChanged();
                                        }
                                        break;
                                }
                                break;
                            case READY:
                                GameUtils.clearOnlineCode();
                                // Every client that sees READY calls this. advanceStatus lets only
                                // the first move the status to START, and the others commit
                                // nothing but still succeed, so each client sets players and calls
                                // onStarted.
                                advanceStatus(ClientState.START, new ActionCallback()
                                {
                                    @Override
                                    public void onError(Exception e)
                                    {
                                        observer.onError(e);
                                    }

                                    @Override
                                    public void onSuccess(Object data)
                                    {
                                        players = list;
                                        observer.onStarted();
                                    }
                                });
                                break;
                            case START:
                                // getLong is unboxed, so readyCount must be present. Example: with
                                // three players and readyCount 2 nothing happens; the third
                                // setReady makes it 3, and the status advances to PLAYING.
                                long readyCount = snapshot.getLong("readyCount");
                                if (readyCount >= list.size())
                                {
                                    advanceStatus(ClientState.PLAYING, new ActionCallback()
                                    {
                                        @Override
                                        public void onError(Exception e)
                                        {
                                            observer.onError(e);
                                        }

                                        @Override
                                        public void onSuccess(Object data)
                                        {
                                            observer.onPlaying();
                                        }
                                    });
                                }
                                break;
                            case PLAYING:
                                // Called on every snapshot that shows PLAYING, so it also fires
                                // after the onPlaying sent by the START branch above.
                                observer.onPlaying();
                                break;
                        }
                    }
                }
        );
    }

    /**
     * Moves the match status forward by one enum step in a transaction. Nothing is retried, and
     * any failure goes straight to callback.onError.
     */
    @Override
    public void advanceStatus(final ClientState to, final ActionCallback callback)
    {
        // With no match it reports onError(null) without touching Firestore.
        if (matchId == null)
        {
            callback.onError(null);
            return;
        }
        final DocumentReference matchRef = db.collection("matches").document(matchId);
        db.runTransaction(new Transaction.Function<Void>()
        {
            @Nullable
            @Override
            public Void apply(@NonNull Transaction transaction) throws FirebaseFirestoreException
            {
                DocumentSnapshot snapshot = transaction.get(matchRef);
                if (!snapshot.exists()) throw new FirebaseFirestoreException("Match not found", FirebaseFirestoreException.Code.NOT_FOUND);
                ClientState currentState = ClientState.valueOf(snapshot.getString("status"));
                // Only move forward by exactly one state
                if (to == currentState || to.ordinal() != currentState.ordinal() + 1) return null;
                // Example: from a status of ordinal 2, a target of ordinal 3 is written, while a
                // target of 2 or 4 leaves the document unchanged and the callback still gets
                // success.
                transaction.update(matchRef, "status", to.toString());
                return null;
            }
        }).addOnSuccessListener(new OnSuccessListener<Void>()
        {
            @Override
            public void onSuccess(Void unused) { callback.onSuccess(null); }
        }).addOnFailureListener(new OnFailureListener()
        {
            @Override
            public void onFailure(@NonNull Exception e) { callback.onError(e); }
        });
    }

    /**
     * Joins the newest open public room, or creates a new one when none is found, and reports null
     * to the callback on success. If the chosen room filled up or started before the transaction,
     * the whole search starts again.
     */
    @Override
    public void createRoom(final ActionCallback callback)
    {
        final MatchType type = MatchType.ROOM_PUBLIC;
        final CollectionReference roomsRef = db.collection("matches");
        final Map<String, Object> playerInfo = GameUtils.createPlayerInfo(playerId, playerName, GameConfig.DEFAULT_PLAYER_SETTING);
        // Builds the search from status WAITING, type ROOM_PUBLIC, version 1 and a player count of
        // 4, with the newest createdAt first, and uses the first document returned.
        roomsRef.M("status", ClientState.WAITING.toString()).M("type", type.toString()).M("version", 1).O("playerCount", 4).orderBy("createdAt", Query.Direction.DESCENDING).y(1).get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>()
        {
            @Override
            public void onSuccess(QuerySnapshot snapshot)
            {
                if (!snapshot.isEmpty())
                {
                    final DocumentReference match = snapshot.getDocuments().get(0).getReference();
                    db.runTransaction(new Transaction.Function<Void>()
                    {
                        @Nullable
                        @Override
                        public Void apply(@NonNull Transaction transaction) throws FirebaseFirestoreException
                        {
                            DocumentSnapshot snapshot = transaction.get(match);
                            List<String> playerIds = (List<String>) snapshot.get("playerIds");
                            // A room without playerIds, or one this player is already in, commits
                            // nothing and then goes on to the refresh read as if joined.
                            if (playerIds == null || playerIds.contains(playerId)) return null;
                            // Checked again inside the transaction because the room may have
                            // filled or started since the query. FAILED_PRECONDITION makes the
                            // failure handler start a fresh search.
                            if (!ClientState.WAITING.toString().equals(snapshot.getString("status")) || playerIds.size() >= 4) throw new FirebaseFirestoreException("Room is not open", FirebaseFirestoreException.Code.FAILED_PRECONDITION);
                            transaction.update(match, "players", FieldValue.b(playerInfo));
                            transaction.update(match, "playerIds", FieldValue.b(playerId));
                            transaction.update(match, "playerCount", FieldValue.increment(1));
                            // Take ownership if the room has no owner among its players
                            String owner = snapshot.getString("owner");
                            // The owner is looked up in the players list as read before this join
                            // is added. An absent owner, or one no longer listed, lets the joining
                            // player take over.
                            boolean ownerAbsent = owner == null;
                            if (!ownerAbsent)
                            {
                                List<Map<String, Object>> ownerPlayers = (List<Map<String, Object>>) snapshot.get("players");
                                ownerAbsent = true;
                                if (ownerPlayers != null)
                                    for (Map<String, Object> p : ownerPlayers)
                                        if (owner.equals(p.get("id"))) { ownerAbsent = false; break; }
                            }
                            if (ownerAbsent)
                                transaction.update(match, "owner", playerInfo.get("id"));
                            return null;
                        }
                    }).addOnSuccessListener(new OnSuccessListener<Void>()
                    {
                        @Override
                        public void onSuccess(Void unused)
                        {
                            // Reads the document after the commit to get the players list and
                            // owner as stored.
                            match.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>()
                            {
                                @Override
                                public void onSuccess(DocumentSnapshot joined)
                                {
                                    // matchId is set from the room reference only once this
                                    // refresh read succeeds, so a failed read leaves the client
                                    // without a match.
                                    matchId = match.s();
                                    players = (List<Map<String, Object>>) joined.get("players");
                                    ownerId = joined.getString("owner");
                                    callback.onSuccess(null);
                                }
                            }).addOnFailureListener(new OnFailureListener()
                            {
                                @Override
                                public void onFailure(@NonNull Exception e) { reportError(e, callback); }
                            });
                        }
                    }).addOnFailureListener(new OnFailureListener()
                    {
                        @Override
                        public void onFailure(@NonNull Exception e)
                        {
                            // The room filled up or started meanwhile: look for another one.
                            if (e instanceof FirebaseFirestoreException && ((FirebaseFirestoreException) e).getCode() == FirebaseFirestoreException.Code.FAILED_PRECONDITION) createRoom(callback);
                            else reportError(e, callback);
                        }
                    });
                }
                else
                {
                    // No open room was found, so a new ROOM_PUBLIC match is created with this
                    // player as its sole member and owner.
                    final Map<String, Object> roomData = buildMatchData(playerInfo, type);
                    roomsRef.add(roomData).addOnSuccessListener(new OnSuccessListener<DocumentReference>()
                    {
                        @Override
                        public void onSuccess(DocumentReference reference)
                        {
                            matchId = reference.s();
                            players = Collections.singletonList(playerInfo);
                            ownerId = playerId;
                            callback.onSuccess(null);
                        }
                    }).addOnFailureListener(new OnFailureListener()
                    {
                        @Override
                        public void onFailure(@NonNull Exception e) { reportError(e, callback); }
                    });
                }
            }
        }).addOnFailureListener(new OnFailureListener()
        {
            @Override
            public void onFailure(@NonNull Exception e) { reportError(e, callback); }
        });
    }

    /**
     * Returns without calling the callback when roomId equals playerId. Otherwise it runs
     * joinMatchRemote on the current match, which removes the player whose id is roomId and writes
     * a LEAVE message for that player.
     */
    @Override
    public void joinRoom(final String roomId, final ActionCallback callback)
    {
        if (roomId.equals(playerId)) return;
        joinMatchRemote(roomId, 0, 200L, callback, db.collection("matches").document(matchId));
    }

    /**
     * Streams the current match's messages into the caller's queue in seq order, offering each one
     * while holding the queue's lock. A null matchId gives listener.onError(null) without
     * registering anything.
     */
    @Override
    public void observeMessages(final Queue<Map<String, Object>> messages, final MessagesListener listener)
    {
        if (messagesListener != null) messagesListener.remove();
        if (matchId == null)
        {
            listener.onError(null);
            return;
        }
        // Firestore delivers every existing message as ADDED in the first snapshot, so the queue
        // receives the earlier messages first, then each new one as it arrives.
        messagesListener = db.collection("matches").document(matchId).collection("messages").orderBy("seq").addSnapshotListener(new EventListener<QuerySnapshot>()
        {
            @Override
            public void onEvent(@Nullable QuerySnapshot snapshot, @Nullable FirebaseFirestoreException error)
            {
                if (error != null || snapshot == null)
                {
                    listener.onError(error);
                    return;
                }
                for (DocumentChange change : snapshot.getDocumentChanges())
                {
                    // Modified and removed message documents are skipped; only newly added ones
                    // are queued.
                    if (change.getType() != DocumentChange.Type.ADDED) continue;
                    Map<String, Object> message = change.getDocument().getData();
                    synchronized (messages)
                    {
                        messages.offer(message);
                    }
                }
            }
        });
    }

    /**
     * Writes a RISK message built from the event's seven fields; the callback gets its seq.
     */
    @Override
    public void sendRisk(RiskEvent risk, final ActionCallback callback)
    {
        writeRiskEvent(risk, 0, 200L, callback, db.collection("matches").document(matchId));
    }

    /**
     * Replaces matchId directly, without reading the match or touching listeners, players or
     * ownerId.
     */
    public void setMatchId(String matchId)
    {
        this.matchId = matchId;
    }

    @Override
    public String getOwnerId() { return ownerId; }

    /**
     * Replaces playerId directly; later player entries, messages and searches for the player's own
     * match use the new value.
     */
    public void setPlayerId(String playerId)
    {
        this.playerId = playerId;
    }

    /**
     * Pairs this player with the newest waiting quick match or starts a new one. The callback
     * hears onWaiting when this player is alone in a match and onMatched once a second player is
     * in. Losing a race for a match, or finding a full match that is not this player's own,
     * restarts the search.
     */
    @Override
    public void quickMatch(final ConnectCallback callback)
    {
        final MatchType type = MatchType.QUICK;
        final CollectionReference roomsRef = db.collection("matches");
        final Map<String, Object> playerInfo = GameUtils.createPlayerInfo(playerId, playerName, GameConfig.DEFAULT_PLAYER_SETTING);
        // Builds the search from status WAITING, type QUICK, version 1 and a player count of 2,
        // with the newest createdAt first, and takes the first document returned.
        roomsRef.M("status", ClientState.WAITING.toString()).M("type", type.toString()).M("version", 1).O("playerCount", 2).orderBy("createdAt", Query.Direction.DESCENDING).y(1).get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>()
        {
            @Override
            public void onSuccess(QuerySnapshot snapshot)
            {
                if (!snapshot.isEmpty())
                {
                    final DocumentReference match = snapshot.getDocuments().get(0).getReference();
                    // matchId is set as soon as a candidate is found, before the checks below
                    // decide whether this player belongs to it.
                    matchId = match.s();
                    match.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>()
                    {
                        @Override
                        public void onSuccess(DocumentSnapshot snapshot)
                        {
                            // getLong is unboxed, so playerCount must be present.
                            long playerCount = snapshot.getLong("playerCount");
                            players = (List<Map<String, Object>>) snapshot.get("players");
                            List<String> playerIds = (List<String>) snapshot.get("playerIds");
                            if (playerCount == 1)
                            {
                                // Finding its own one-player match means this player is still
                                // waiting, so nothing is written.
                                if (playerIds != null && playerIds.contains(playerId)) callback.onWaiting();
                                else
                                {
                                    db.runTransaction(new Transaction.Function<Void>()
                                    {
                                        @Nullable
                                        @Override
                                        public Void apply(@NonNull Transaction transaction) throws FirebaseFirestoreException
                                        {
                                            Long current = transaction.get(match).getLong("playerCount");
                                            // Example: another player joined between the read and
                                            // this transaction, so playerCount is now 2, and
                                            // FAILED_PRECONDITION restarts the search.
                                            if (current == null || current != 1) throw new FirebaseFirestoreException("Match is full", FirebaseFirestoreException.Code.FAILED_PRECONDITION);
                                            transaction.update(match, "players", FieldValue.b(playerInfo), "playerIds", FieldValue.b(playerId), "playerCount", FieldValue.increment(1));
                                            return null;
                                        }
                                    }).addOnSuccessListener(new OnSuccessListener<Void>()
                                    {
                                        @Override
                                        public void onSuccess(Void unused)
                                        {
                                            // Appends to the list read before the transaction, so
                                            // the local players list now holds the two members
                                            // without another read.
                                            players.add(playerInfo);
                                            callback.onMatched();
                                        }
                                    }).addOnFailureListener(new OnFailureListener()
                                    {
                                        @Override
                                        public void onFailure(@NonNull Exception e)
                                        {
                                            // Someone else joined first: look for another match.
                                            if (e instanceof FirebaseFirestoreException && ((FirebaseFirestoreException) e).getCode() == FirebaseFirestoreException.Code.FAILED_PRECONDITION) quickMatch(callback);
                                            else reportQuickError(e, callback);
                                        }
                                    });
                                }
                            }
                            else if (playerCount > 1)
                            {
                                // This player's own match found an opponent meanwhile; any other full match is passed over.
                                if (playerIds != null && playerIds.contains(playerId)) callback.onMatched();
                                else quickMatch(callback);
                            }
                            else
                            {
                                // Reset the match so this player is its only member
                                match.update("players", Arrays.asList(playerInfo), "playerIds", Arrays.asList(playerId), "playerCount", 1).addOnSuccessListener(new OnSuccessListener<Void>()
                                {
                                    @Override
                                    public void onSuccess(Void unused) { callback.onWaiting(); }
                                }).addOnFailureListener(new OnFailureListener()
                                {
                                    @Override
                                    public void onFailure(@NonNull Exception e) { reportQuickError(e, callback); }
                                });
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener()
                    {
                        @Override
                        public void onFailure(@NonNull Exception e) { reportQuickError(e, callback); }
                    });
                }
                else
                {
                    // No waiting match was found, so a new QUICK match is created and onWaiting
                    // follows. players and ownerId are not set here; observeMatch fills players in
                    // from the document.
                    final Map<String, Object> roomData = buildMatchData(playerInfo, type);
                    roomsRef.add(roomData).addOnSuccessListener(new OnSuccessListener<DocumentReference>()
                    {
                        @Override
                        public void onSuccess(DocumentReference reference)
                        {
                            matchId = reference.s();
                            callback.onWaiting();
                        }
                    }).addOnFailureListener(new OnFailureListener()
                    {
                        @Override
                        public void onFailure(@NonNull Exception e) { reportQuickError(e, callback); }
                    });
                }
            }
        }).addOnFailureListener(new OnFailureListener()
        {
            @Override
            public void onFailure(@NonNull Exception e) { reportQuickError(e, callback); }
        });
    }

    @Override
    public String getVersion() { return version; }
}
